/*
 * Runs the app's main two-page screen. onCreate inflates the binding, registers for account and
 * EventBus updates, starts SDK and config handling, and requests a fixed permission set. If the
 * account type is already known (not -1), it builds the ViewPager at once; otherwise isInit defers
 * that until updateAccountInfo arrives. The pager and the bottom navigation stay in step through
 * PageChangeListener, onClick and changeTabByKey. Network loss is tracked in the error flag shared
 * with the network callback, and reward amounts from the account listener are animated only while
 * isShow is true.
 */
package com.dalnora.pack;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.appbox.baseutils.DelayedStartManager;
import com.appbox.baseutils.EnvHolder;
import com.appbox.baseutils.EnvUtils;
import com.appbox.baseutils.LogUtils;
import com.appbox.baseutils.ToastUtils;
import com.appbox.baseutils.permission.PermissionHelper;
import com.appbox.baseutils.permission.PermissionRecorder;
import com.appbox.baseutils.permission.annotation.OnPermissionDenied;
import com.appbox.baseutils.permission.annotation.OnPermissionGranted;
import com.appbox.baseutils.permission.annotation.OnPermissionNeverAskAgain;
import com.appbox.retrofithttp.CookieUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.account.AccountManager;
import com.dalnora.pack.ad.AdManager;
import com.dalnora.pack.analytics.AnalyticsUtils;
import com.dalnora.pack.base.AppBaseActivity;
import com.dalnora.pack.config.RemoteConfigManager;
import com.dalnora.pack.databinding.ActivityMainBinding;
import com.dalnora.pack.dialog.DialogUtils;
import com.dalnora.pack.entity.ConfigBean;
import com.dalnora.pack.fragment.redgroup.GroupFragment;
import com.dalnora.pack.fragment.video.AnswerFragment;
import com.dalnora.pack.fragment.video.AssistantFragment;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.utils.DensityUtils;
import com.dalnora.pack.utils.MoneyFormatter;
import com.dalnora.pack.utils.SdkHelper;
import com.dalnora.pack.view.BottomNavigationView;
import com.google.gson.Gson;
import com.tencent.ysdk.api.YSDKApi;

import common.lib.sensor.SensorTracker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends AppBaseActivity
    implements BottomNavigationView.OnItemClickListener,
        AccountManager.AccountListener {
  /**
   * Links the request made in onCreate to the three annotated permission callbacks and to the
   * switch in onRequestPermissionsResult.
   */
  public static final int BASIC_PERMISSION_REQUEST_CODE = 110;
  private static final String TAG = "HomeActivityTag";
  /**
   * Static, so it outlives this activity. While it is false, initSdk initializes AdManager and the
   * account. No line in this class sets it.
   */
  public static boolean isAdInit = false;
  public ActivityMainBinding binding;
  private long lastClickBackTime = 0;
  /**
   * Main-looper handler used by the delayed start in initData; onDestroy removes every callback
   * still pending on it.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());
  /**
   * True from onResume to onPause; addWxListener and addRedListener skip their animations while it
   * is false.
   */
  private boolean isShow = true;
  /**
   * Set in onCreate when accountType is still -1, so the first updateAccountInfo call builds the
   * pager exactly once and then clears it.
   */
  private boolean isInit = false;
  /**
   * Only a loss sets this, so onAvailable refreshes the account just once after a loss and does
   * nothing for networks that appear without a prior loss.
   */
  private boolean error = false;
  private final String[] permissionList = {
    Manifest.permission.READ_PHONE_STATE,
    Manifest.permission.ACCESS_FINE_LOCATION,
    Manifest.permission.ACCESS_COARSE_LOCATION,
    Manifest.permission.WRITE_EXTERNAL_STORAGE,
    Manifest.permission.READ_EXTERNAL_STORAGE,
  };
  private ConnectivityManager connectivityManager;
  /**
   * Registered in onResume with an unfiltered NetworkRequest and unregistered in onPause, so loss
   * dialogs only appear while the screen is resumed.
   */
  ConnectivityManager.NetworkCallback networkCallback =
      new ConnectivityManager.NetworkCallback() {

        @Override
        public void onAvailable(@NonNull Network network) {
          if (error) {
            error = false;
            AccountManager.getInstance().refreshAccount(null);
          }
        }

        @Override
        public void onLost(Network network) {
          error = true;
          DialogUtils.showNetworkDialog(HomeActivity.this);
        }
      };

  /**
   * Each of the three outcomes ends in CookieUtils.init, so cookie setup happens whatever the user
   * chooses. Denied and never-ask-again also record the list, with the boolean telling them apart.
   */
  @OnPermissionNeverAskAgain(requestCode = HomeActivity.BASIC_PERMISSION_REQUEST_CODE)
  public void OnMPermissionNeverAskAgain() {
    LogUtils.d("devtag", "OnMPermissionNeverAskAgain");
    PermissionRecorder.record(true, permissionList);
    CookieUtils.init();
  }

  @OnPermissionDenied(requestCode = HomeActivity.BASIC_PERMISSION_REQUEST_CODE)
  public void OnMPermissionDenied() {
    LogUtils.d("devtag", "OnMPermissionDenied");
    PermissionRecorder.record(false, permissionList);
    CookieUtils.init();
  }

  @OnPermissionGranted(requestCode = HomeActivity.BASIC_PERMISSION_REQUEST_CODE)
  public void OnMPermissionGranted() {
    LogUtils.d("devtag", "requestLocationFailed OnMPermissionNeverAskAgain");
    CookieUtils.init();
  }


  private Context mContext;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Keeps the screen on for as long as this window is shown.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    super.onCreate(savedInstanceState);
    mContext = this;
    binding = ActivityMainBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    // The listener is added before initSdk calls initAccount, so account updates that follow reach
    // updateAccountInfo.
    AccountManager.getInstance().addListener(this);
    initData();
    initSdk();
    PermissionHelper.requestPermissions(this, BASIC_PERMISSION_REQUEST_CODE, permissionList);
    updateTitlePopMsg();


    if (SdkHelper.enabled) {
      SdkHelper.init();
    }
    // An accountType of -1 defers layout to updateAccountInfo. Type 1 hides the title bar, and the
    // bottom bar is visible only for non-reviewers whose type is not 1.
    if (AccountManager.getInstance().accountType != -1) {
      if (AccountManager.getInstance().accountType == 1) {
        binding.titleView.setVisibility(View.INVISIBLE);
      } else {
        binding.titleView.setVisibility(View.VISIBLE);
      }
      if (!AccountManager.getInstance().reviewer
          && AccountManager.getInstance().accountType != 1) {
        binding.rlBottom.setVisibility(View.VISIBLE);
      } else {
        binding.rlBottom.setVisibility(View.INVISIBLE);
      }
      initViewPager();
    } else {
      isInit = true;
    }
    // Obtained last; onResume and onPause check it for null before using it.
    connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
  }

  /**
   * Formats the current date with the "yyyy-MM-dd" pattern and compares it with the stored
   * "lastDate". Any stored value that differs, including the empty default on first run, counts as
   * the first time today.
   */
  private boolean isFirstTimeToday() {
    SharedPreferences prefs = getSharedPreferences("AppPrefs", MODE_PRIVATE);
    String lastDate = prefs.getString("lastDate", "");
    String today =
        new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    return !today.equals(lastDate);
  }

  /**
   * Uses the same preference file, key and pattern as isFirstTimeToday; apply writes in the
   * background without blocking the UI thread.
   */
  private void markToday() {
    SharedPreferences prefs = getSharedPreferences("AppPrefs", MODE_PRIVATE);
    SharedPreferences.Editor editor = prefs.edit();
    String today =

        new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    editor.putString("lastDate", today);
    editor.apply();
  }

  private boolean isFirstReport = true;

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    if (hasFocus && isFirstReport) {
      isFirstReport = false;
    }
  }


  /**
   * Static copy of the last selected page index, written in onPageSelected.
   */
  public static int mPos;

  /**
   * Ad and account setup run only while isAdInit is false. Config handling and sensor registration
   * run on every call, and sensor maps are forwarded to analytics as "u_sensor_event" until
   * onDestroy unregisters them.
   */
  public void initSdk() {
    LogUtils.d("MainActivity", "initSdk  " + isAdInit);
    if (!isAdInit) {
      AdManager.getInstance().init();
      AccountManager.getInstance().initAccount();
    }
    handleConfigResult(BaseApplication.configResult);
    SensorTracker.register(this, map -> AnalyticsUtils.reportEvent("u_sensor_event", map));
  }



  /**
   * Reports the raw JSON before parsing, so even config that fails to parse is logged. A notice
   * dialog appears only when notice_content is non-empty. Any exception, such as malformed JSON,
   * is swallowed, and the notice is simply skipped.
   */
  private void handleConfigResult(String configJson) {
    try {
      if (!TextUtils.isEmpty(configJson)) {
        HashMap<String, String> eventValues = new HashMap<>();
        eventValues.put("config_result", configJson);
        AnalyticsUtils.reportEvent("config_values", eventValues);
        Gson gson = new Gson();
        ConfigBean configBean = gson.fromJson(configJson, ConfigBean.class);
        if (!TextUtils.isEmpty(configBean.notice_content)) {
          DialogUtils.showNoticeDialog(mContext, configBean.notice_content, configBean.notice_delay);
        }
      }
    } catch (Exception ignored) {
    }
  }

  /**
   * Results go on to YSDKApi only when SdkHelper is enabled.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (SdkHelper.enabled) {
      YSDKApi.onActivityResult(requestCode, resultCode, data);
    }
  }

  /**
   * Registration failures are swallowed, so the screen still resumes, just without loss tracking.
   */
  @Override
  protected void onResume() {
    super.onResume();
    if (SdkHelper.enabled) {
      SdkHelper.resume();
    }
    isShow = true;
    try {
      if (connectivityManager != null) {
        NetworkRequest request = new NetworkRequest.Builder().build();

        connectivityManager.registerNetworkCallback(request, networkCallback);
      }
    } catch (Exception ignored) {
    }

  }

  /**
   * offLine posts before isShow is cleared. Unregistering a callback that was never registered
   * throws IllegalArgumentException, which the catch absorbs.
   */
  @Override
  protected void onPause() {
    super.onPause();
    if (SdkHelper.enabled) {
      SdkHelper.pause();
    }
    offLine();
    isShow = false;
    try {
      if (connectivityManager != null) {
        connectivityManager.unregisterNetworkCallback(networkCallback);
      }
    } catch (Exception ignored) {
    }

  }

  /**
   * One animation is shared by both cash labels. Its end listener hides both, and it stays null
   * until initViewPager runs.
   */
  private Animation moneyAnimation;

  /**
   * Runs once, either from onCreate or from the deferred path in updateAccountInfo. With two
   * pages, an offscreen limit of 1 keeps both fragments alive. The bottom navigation click
   * listener is attached here, so taps before the pager exists have no handler.
   */
  private void initViewPager() {
    HomePagerAdapter adapter = new HomePagerAdapter(getSupportFragmentManager());
    // 设置ViewPager预加载页面
    binding.viewPager.setOffscreenPageLimit(1);
    binding.viewPager.addOnPageChangeListener(new PageChangeListener());
    binding.bottomNavigation.setOnItemClickListener(this);
    binding.viewPager.setAdapter(adapter);
    binding.viewPager.setCurrentItem(0);

    moneyAnimation = AnimationUtils.loadAnimation(mContext, R.anim.cash_up_anim);
    moneyAnimation.setAnimationListener(
        new Animation.AnimationListener() {
          @Override
          public void onAnimationStart(Animation animation) {}

          @Override
          public void onAnimationEnd(Animation animation) {
            if (null != binding) {
              binding.tvWxAnimation.setVisibility(View.INVISIBLE);
              binding.tvRedAnimation.setVisibility(View.INVISIBLE);
            }
          }

          @Override
          public void onAnimationRepeat(Animation animation) {}
        });

    bottomType();
  }

  /**
   * Keeps the bottom bar in step with swipes: it clears the group badge, selects the matching tab,
   * saves mPos and uses bottom_bg for page 0 and bottom_bg2 for any other page.
   */
  private class PageChangeListener implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {
      binding.ivGroupRed.clearAnimation();
      binding.ivGroupRed.setVisibility(View.GONE);
      binding.bottomNavigation.selectTab(position);

      mPos = position;
      if (position == 0) {
        binding.ivBottomBg.setBackgroundResource(R.drawable.bottom_bg);
      } else {
        binding.ivBottomBg.setBackgroundResource(R.drawable.bottom_bg2);
      }
    }

    @Override
    public void onPageScrollStateChanged(int state) {}
  }

  // ViewPager适配器
  private class HomePagerAdapter extends FragmentPagerAdapter {

    public HomePagerAdapter(@NonNull FragmentManager fm) {
      super(fm);
    }

    /**
     * Page 0 is AssistantFragment for account type 1 and AnswerFragment otherwise, and page 1 is
     * GroupFragment. Any other index falls back to AnswerFragment. The type is read only when the
     * fragment is first created, and FragmentPagerAdapter reuses existing fragments afterwards.
     */
    @NonNull
    @Override
    public Fragment getItem(int position) {
      String cls = AnswerFragment.class.getName();
      switch (position) {
        case 0:
          if (AccountManager.getInstance().accountType == 1) {
            cls = AssistantFragment.class.getName();
          } else {
            cls = AnswerFragment.class.getName();
          }

          break;
        case 1:
          cls = GroupFragment.class.getName();

          break;
      }
      return Fragment.instantiate(HomeActivity.this, cls);
    }

    /**
     * Only delegates to the base implementation.
     */
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
      return super.instantiateItem(container, position);
    }

    @Override
    public int getCount() {
      // Must match the cases handled in getItem.
      return 2;
    }
  }

  /**
   * Only non-reviewer accounts of type 0 get a group indicator. Level 2 or below shows the lock.
   * Above 2, the red badge animates only on the first call of the day. For example, at level 3 the
   * first call today shows it and marks today, and later calls that day leave it as it is. Every
   * other account hides both.
   */
  public void bottomType() {
    if (!AccountManager.getInstance().reviewer
        && AccountManager.getInstance().accountType == 0) {
      if (AccountManager.getInstance().getLevel() <= 2) {
        binding.ivGroupLock.setVisibility(View.VISIBLE);
        binding.ivGroupRed.setVisibility(View.GONE);
      } else {
        binding.ivGroupLock.setVisibility(View.GONE);
        if (isFirstTimeToday()) {
          binding.ivGroupRed.setVisibility(View.VISIBLE);
          Animation upAnimation =
              AnimationUtils.loadAnimation(this, R.anim.group_red_anim);
          binding.ivGroupRed.startAnimation(upAnimation);
          markToday();
        }
      }
    } else {
      binding.ivGroupLock.setVisibility(View.GONE);
      binding.ivGroupRed.setVisibility(View.GONE);
    }
  }

  private void initData() {
    // Paired with unregister in onDestroy; onMessageEvent receives events only between the two.
    EventBus.getDefault().register(this);
    // The start is delayed by 5000 ms, and the isDestroyed check skips it if the activity is gone
    // before it fires.
    handler.postDelayed(
        () -> {
          if (!isDestroyed()) {
            DelayedStartManager.getInstance()
                .start(
                    HomeActivity.this,
                    EnvUtils.resolve(EnvHolder.get()));
          }
        },
        5000);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
    AccountManager.getInstance().removeListener(this);
    SensorTracker.unregister(this);
    handler.removeCallbacksAndMessages(null);
  }

  /**
   * Posted on every onPause. A successful result is passed to the base onSuccess through
   * handleSuccess, and errors are ignored.
   */
  private void offLine() {
    RetrofitHttpManager.post("http://game-server.example/game/offline")
        .execute(
            new SimpleCallBack() {

              @Override
              public void onSuccess(Object t) {
                handleSuccess((String) t);
              }

              public void handleSuccess(String t) {
                super.onSuccess(t);
              }

              @Override
              public void onError(ApiException e) {}
            });
  }

  @Override
  public void onBackPressed() {
    LogUtils.d(TAG, "onBackPressed");
    onBack();
  }

  /**
   * Two presses within 1500 ms send the user to the home screen, leaving this task alive. Only if
   * that launch throws does it finish and exit the process. Presses at 0 and 1200 ms leave the
   * app, while presses at 0 and 1600 ms just show the toast again.
   */
  public void onBack() {
    if (System.currentTimeMillis() - lastClickBackTime <= 1500) {
      AnalyticsUtils.reportEvent("u_back_pressed", null);
      try {
        Intent home = new Intent();
        home.addCategory(Intent.CATEGORY_HOME);
        home.setAction(Intent.ACTION_MAIN);
        startActivity(home);
      } catch (Exception e) {
        finish();
        System.exit(0);
      }
    } else {
      ToastUtils.show(this, "再按一次退出", Toast.LENGTH_SHORT);
      lastClickBackTime = System.currentTimeMillis();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN) // 指定在主线程中处理
  public void onMessageEvent(MessageEvent event) {
    // Code 2 switches tabs by key, code 3 finishes and exits the process, and all other codes are
    // ignored.
    switch (event.messageCode) {
      case 2:
        changeTabByKey(event.value);
        break;
      case 3:
        finish();
        System.exit(0);

    }
  }



  /**
   * Jumps without smooth scrolling. Selecting the tab here keeps the bar right even when the index
   * already matches and onPageSelected does not fire.
   */
  private void changeTabByKey(String key) {
    int index = binding.bottomNavigation.getTabIndex(key);
    binding.viewPager.setCurrentItem(index, false);
    binding.bottomNavigation.selectTab(index);
  }

  /**
   * AccountManager calls this on account changes. It re-applies the same visibility rules as
   * onCreate and builds the pager only if onCreate deferred it.
   */
  @Override
  public void updateAccountInfo() {
    if (AccountManager.getInstance().accountType == 1) {
      binding.titleView.setVisibility(View.INVISIBLE);
    } else {
      binding.titleView.setVisibility(View.VISIBLE);
    }
    if (!AccountManager.getInstance().reviewer
        && AccountManager.getInstance().accountType != 1) {
      binding.rlBottom.setVisibility(View.VISIBLE);
    } else {
      binding.rlBottom.setVisibility(View.INVISIBLE);
    }
    if (isInit) {
      isInit = false;
      initViewPager();
    }
  }

  @Override
  public void addWxListener(String food, boolean flyAnimation) {
    try {
      if (null != binding) {
        if (Double.parseDouble(food) > 0 && isShow) {
          if (flyAnimation) {
            binding.lottieWx.setImageAssetsFolder("images_fly_wx");
            binding.lottieWx.setAnimation("data_fly_wx.json");
            binding.lottieWx.playAnimation();
          }
          binding.lottieWx.postDelayed(
              new Runnable() {
                @Override
                public void run() {
                  int[] location = new int[2];
                  binding.titleView.titleBinding.tvWxCash.getLocationOnScreen(location);

                  binding.tvWxAnimation.setX(
                      location[0] + (DensityUtils.dpToPx(mContext, 20.0F)));
                  binding.tvWxAnimation.setY(
                      location[1] + (DensityUtils.dpToPx(mContext, 10.0F)));
                  binding.tvWxAnimation.startAnimation(moneyAnimation);
                  double money = Double.parseDouble(food);
                  binding.tvWxAnimation.setText(
                      "+" + MoneyFormatter.format(money) + "元");
                  binding.tvWxAnimation.setVisibility(View.VISIBLE);
                }
              },
              1500);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void addRedListener(String food, boolean flyAnimation) {
    try {

      if (null != binding) {
        if (Double.parseDouble(food) > 0 && isShow) {
          if (flyAnimation) {
            binding.lottieRed.setImageAssetsFolder("images_fly_red");
            binding.lottieRed.setAnimation("data_fly_red.json");
            binding.lottieRed.playAnimation();
          }
          binding.lottieRed.postDelayed(
              new Runnable() {
                @Override
                public void run() {
                  int[] location = new int[2];
                  binding.titleView.titleBinding.tvRedCash.getLocationOnScreen(location);

                  binding.tvRedAnimation.setX(
                      location[0] + (DensityUtils.dpToPx(mContext, 20.0F)));
                  binding.tvRedAnimation.setY(
                      location[1] + (DensityUtils.dpToPx(mContext, 10.0F)));
                  binding.tvRedAnimation.startAnimation(moneyAnimation);
                  double money = Double.parseDouble(food);
                  binding.tvRedAnimation.setText(
                      "+" + MoneyFormatter.format(money) + "元");
                  binding.tvRedAnimation.setVisibility(View.VISIBLE);
                }
              },
              1500);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }



  @Override
  public void updateTitlePopMsg() {
    if (null == binding) return;

  }

  @Override
  public void onClick(int nPosition) {
    if (null == binding) {
      return;
    }
    if (RemoteConfigManager.reviewerStatus != 1
        && nPosition != 0
        && !AccountManager.getInstance().isLoggedIn()) {
      DialogUtils.showDialog(this, true, false);
      return;
    }
    binding.viewPager.setCurrentItem(nPosition, false);
  }

  @Override
  protected String getPageId() {
    return null;
  }

  /**
   * Only code 110 is passed to PermissionHelper, which dispatches to the annotated granted, denied
   * or never-ask-again method.
   */
  @Override
  public void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    LogUtils.d("devtag", "onRequestPermissionsResult requestCode:" + requestCode);
    switch (requestCode) {
      case BASIC_PERMISSION_REQUEST_CODE:
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        break;
      default:
        break;
    }
  }

  /**
   * Hides all six reward views first so only one layout shows. Both amounts positive use the
   * two-item layout. Otherwise wx == 0 shows the cash line and any other wx shows the wx line. For
   * example, wx 0 with redPackAmount 1.2 fills tvCash, and wx 0.3 with 0 fills tvWx.
   */
  public void showFlyRedLottie(double wx, final double redPackAmount) {
    binding.ivBg2.setVisibility(View.INVISIBLE);
    binding.rlWx2.setVisibility(View.INVISIBLE);
    binding.rlRed2.setVisibility(View.INVISIBLE);
    binding.ivBg.setVisibility(View.INVISIBLE);
    binding.tvCash.setVisibility(View.INVISIBLE);
    binding.tvWx.setVisibility(View.INVISIBLE);

    if (wx > 0 && redPackAmount > 0) {
      binding.ivBg2.setVisibility(View.VISIBLE);
      binding.rlWx2.setVisibility(View.VISIBLE);
      binding.tvWx2.setText(MoneyFormatter.format(wx) + "元");
      binding.rlRed2.setVisibility(View.VISIBLE);
      binding.tvCash2.setText(MoneyFormatter.format(redPackAmount) + "元");
    } else {
      if (wx == 0) {
        binding.ivBg.setVisibility(View.VISIBLE);
        binding.tvCash.setVisibility(View.VISIBLE);
        binding.tvCash.setText("  " + MoneyFormatter.format(redPackAmount) + "元");
      } else {
        binding.ivBg.setVisibility(View.VISIBLE);
        binding.tvWx.setVisibility(View.VISIBLE);
        binding.tvWx.setText("  " + MoneyFormatter.format(wx) + "元");
      }
    }
    binding.rewardCashToast.setVisibility(View.VISIBLE);
    Animation scaleAlphaAnim = AnimationUtils.loadAnimation(this, R.anim.scale_alpha_redview);
    binding.rewardCashToast.startAnimation(scaleAlphaAnim);

    scaleAlphaAnim.setAnimationListener(new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // The toast stays visible for 900 ms after the scale animation ends before it is
            // hidden.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.rewardCashToast.setVisibility(View.INVISIBLE);
                }
            }, 900);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    });
  }
}
