package com.dalnora.pack.entity;

/**
 * The config_data part of the /config response that HomeActivity reads.
 */
public class ConfigBean {
    public String notice_content;
    public int notice_delay;
}
