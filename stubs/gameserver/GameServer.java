// Stand-in for the game's server: a plain local server, not the real one. A JDK HttpServer on a
// loopback port answers every path the app posts to with {"code":1,...}; the questions, amounts,
// account and rank rows come from a data file (game-data.json beside this file by default). Answers
// are judged against the question bank, business_data is read decrypted (AesUtils) or as plain JSON,
// and what each path received is kept for reading back. GET /media/<name> serves placeholders.
package gameserver;

import com.appbox.baseutils.AesUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class GameServer {
    private static final Gson GSON = new Gson();

    private final HttpServer http;
    private final JsonObject data;
    private final Map<String, List<Map<String, String>>> received = new HashMap<>();
    private final Map<String, String> overrides = new HashMap<>();
    private int level;
    private int score;
    private int totalCorrect;
    private int answers;
    private int next;
    private double fund;
    private double cash;

    private GameServer(HttpServer http, JsonObject data) {
        this.http = http;
        this.data = data;
        JsonObject user = data.getAsJsonObject("user");
        level = user.get("user_level").getAsInt();
        score = (int) Math.round(user.get("user_schedule").getAsDouble() * finishScore());
        fund = user.get("fund").getAsDouble();
        cash = user.get("cash").getAsDouble();
    }

    /** Starts on a free loopback port; dataFile null means stubs/gameserver/game-data.json. */
    public static GameServer start(Path dataFile) throws IOException {
        return start(dataFile, 0);
    }

    public static GameServer start(Path dataFile, int port) throws IOException {
        Path file = dataFile != null ? dataFile : Paths.get("stubs/gameserver/game-data.json");
        JsonObject data = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        GameServer server = new GameServer(http, data);
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        GameServer server = start(args.length > 1 ? Paths.get(args[1]) : null, port);
        System.out.println(server.baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The live data: changes apply to the next responses. */
    public JsonObject data() {
        return data;
    }

    /**
     * The form params of every request to path, in order; business_data stays as sent and its
     * keys are added beside it as strings.
     */
    public synchronized List<Map<String, String>> received(String path) {
        return new ArrayList<>(received.getOrDefault(path, new ArrayList<>()));
    }

    /** Answers path with body until cleared with a null body. */
    public synchronized void override(String path, String body) {
        if (body == null) {
            overrides.remove(path);
        } else {
            overrides.put(path, body);
        }
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/media/")) {
            boolean image = path.endsWith(".png") || path.endsWith(".jpg");
            send(ex, 200, image ? "image/png" : "video/mp4", image ? png() : new byte[]{0, 0, 0, 8, 'f', 't', 'y', 'p'});
            return;
        }
        Map<String, String> params = parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        received.computeIfAbsent(path, k -> new ArrayList<>()).add(params);
        String body = overrides.containsKey(path) ? overrides.get(path) : answer(path, params);
        if (body == null) {
            send(ex, 404, "text/plain", new byte[0]);
        } else {
            send(ex, 200, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
        }
    }

    private String answer(String path, Map<String, String> p) {
        JsonObject d;
        switch (path) {
            case "/config":
                d = data.getAsJsonObject("config");
                break;
            case "/game/config":
                d = data.getAsJsonObject("game_config").deepCopy();
                JsonObject verse = d.getAsJsonObject("verse_static_info");
                if (verse != null) {
                    for (String k : verse.keySet()) {
                        verse.addProperty(k, abs(verse.get(k).getAsString()));
                    }
                }
                break;
            case "/report_privacy_policy":
            case "/game/offline":
            case "/game/show_ad":
                d = null;
                break;
            case "/user/info":
                d = data.getAsJsonObject("user").deepCopy();
                d.addProperty("user_level", level);
                d.addProperty("user_schedule", schedule());
                d.addProperty("fund", fund);
                d.addProperty("cash", cash);
                break;
            case "/game/start_game":
                d = new JsonObject();
                d.addProperty("game_level", level);
                d.addProperty("game_score", score);
                d.addProperty("finish_score", finishScore());
                d.add("finish_fund", game().get("finish_fund"));
                d.add("all_finish_fund", game().get("all_finish_fund"));
                break;
            case "/game/get_question":
                d = getQuestion(p.get("question_id"));
                break;
            case "/game/submit_game":
                d = submit(p.get("question_id"), p.get("user_answer"));
                break;
            case "/game/get_reward":
                d = reward(game().getAsJsonObject("finish".equals(p.get("reward_type")) ? "finish_reward" : "lucky_reward"));
                d.add("bubble_info", bubbles());
                break;
            case "/game/ad_make":
                d = new JsonObject();
                d.add("ad_reward", reward(game().getAsJsonObject("ad_reward")));
                d.add("bubble_info", bubbles());
                break;
            case "/game/rank":
                d = data.getAsJsonObject("rank");
                break;
            default:
                return null;
        }
        JsonObject rsp = new JsonObject();
        rsp.addProperty("code", 1);
        if (d != null) {
            rsp.add("data", d);
        }
        return GSON.toJson(rsp);
    }

    private JsonObject getQuestion(String questionId) {
        JsonArray bank = data.getAsJsonArray("questions");
        int i = questionId != null ? indexOf(questionId) : next++ % bank.size();
        JsonObject q = bank.get(i).getAsJsonObject();
        JsonObject following = bank.get((i + 1) % bank.size()).getAsJsonObject();

        JsonArray answerList = new JsonArray();
        JsonArray names = q.getAsJsonArray("answers");
        for (int a = 0; a < names.size(); a++) {
            JsonObject answer = new JsonObject();
            answer.add("answer_name", names.get(a));
            answer.addProperty("is_right", a == q.get("right").getAsInt() ? 1 : 0);
            answerList.add(answer);
        }
        JsonObject gameData = new JsonObject();
        gameData.add("question", q.get("question"));
        gameData.add("answer", answerList);
        JsonObject thisQuestion = new JsonObject();
        thisQuestion.add("subject_id", q.get("subject_id"));
        thisQuestion.addProperty("play_url", abs(q.get("play_url").getAsString()));
        thisQuestion.addProperty("cover_url", abs(q.get("cover_url").getAsString()));
        thisQuestion.add("game_data", gameData);
        JsonObject nextQuestion = new JsonObject();
        nextQuestion.addProperty("cover_url", abs(following.get("cover_url").getAsString()));
        nextQuestion.addProperty("play_url", abs(following.get("play_url").getAsString()));

        JsonObject gameInfo = new JsonObject();
        gameInfo.addProperty("total_correct", totalCorrect);
        gameInfo.add("question_id", q.get("question_id"));
        gameInfo.add("this_question", thisQuestion);
        gameInfo.add("next_question", nextQuestion);
        JsonObject dialogInfo = new JsonObject();
        dialogInfo.addProperty("show_force_video", at("show_force_video_at"));
        JsonObject d = new JsonObject();
        d.add("dialog_info", dialogInfo);
        d.add("game_info", gameInfo);
        return d;
    }

    private JsonObject submit(String questionId, String userAnswer) {
        JsonObject q = data.getAsJsonArray("questions").get(indexOf(questionId)).getAsJsonObject();
        boolean right = q.getAsJsonArray("answers").get(q.get("right").getAsInt()).getAsString().equals(userAnswer);
        answers++;
        double questionReward = 0;
        if (right) {
            score++;
            totalCorrect++;
            questionReward = game().get("question_reward").getAsDouble();
            fund = round(fund + questionReward);
        }
        int gameScore = score;
        boolean finish = score >= finishScore();
        if (finish) {
            level++;
            score = 0;
        }
        JsonObject gameInfo = new JsonObject();
        gameInfo.addProperty("is_right", right);
        JsonObject levelInfo = new JsonObject();
        levelInfo.addProperty("level", level);
        levelInfo.addProperty("schedule", schedule());
        JsonObject extractUp = new JsonObject();
        extractUp.addProperty("new_rate", at("cash_extract_up_at") ? game().get("new_rate").getAsDouble() : 0);

        JsonObject d = new JsonObject();
        d.add("game_info", gameInfo);
        d.addProperty("game_score", gameScore);
        d.addProperty("question_reward", questionReward);
        d.addProperty("show_video_count", answers);
        d.addProperty("force_video", at("force_video_at"));
        d.addProperty("pop_lucky", at("lucky_at"));
        d.addProperty("finish_game", finish);
        d.add("lucky_reward_info", game().get("lucky_reward"));
        d.add("finish_reward_info", game().get("finish_reward"));
        d.add("user_level_info", levelInfo);
        d.add("cash_extract_up_info", extractUp);
        d.add("bubble_info", bubbles());
        return d;
    }

    /** Adds the reward's fund and cash to the balances; returns {fund, cash}. */
    private JsonObject reward(JsonObject amounts) {
        double f = amounts.get("fund").getAsDouble();
        double c = amounts.get("cash").getAsDouble();
        fund = round(fund + f);
        cash = round(cash + c);
        JsonObject d = new JsonObject();
        d.addProperty("fund", f);
        d.addProperty("cash", c);
        return d;
    }

    private JsonObject bubbles() {
        JsonObject bubbleInfo = new JsonObject();
        bubbleInfo.add("extract", game().get("extract"));
        return bubbleInfo;
    }

    /** Whether the game's list key holds the number of answers given so far. */
    private boolean at(String key) {
        for (JsonElement e : game().getAsJsonArray(key)) {
            if (e.getAsInt() == answers) {
                return true;
            }
        }
        return false;
    }

    private int indexOf(String questionId) {
        JsonArray bank = data.getAsJsonArray("questions");
        for (int i = 0; i < bank.size(); i++) {
            if (bank.get(i).getAsJsonObject().get("question_id").getAsString().equals(questionId)) {
                return i;
            }
        }
        throw new IllegalArgumentException("no question " + questionId);
    }

    private JsonObject game() {
        return data.getAsJsonObject("game");
    }

    private int finishScore() {
        return game().get("finish_score").getAsInt();
    }

    private double schedule() {
        return round((double) score / finishScore());
    }

    private String abs(String url) {
        return url.startsWith("/") ? baseUrl() + url : url;
    }

    private static double round(double yuan) {
        return Math.round(yuan * 100) / 100.0;
    }

    private static Map<String, String> parseForm(String form) {
        Map<String, String> params = new LinkedHashMap<>();
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        String business = params.get("business_data");
        if (business != null) {
            String json = business.trim().startsWith("{") ? business : AesUtils.decrypt(business);
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(json).getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        }
        return params;
    }

    private static byte[] png() throws IOException {
        BufferedImage img = new BufferedImage(16, 9, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 16; x++) {
            for (int y = 0; y < 9; y++) {
                img.setRGB(x, y, new Color(240, 120, 60).getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
        ex.close();
    }
}
