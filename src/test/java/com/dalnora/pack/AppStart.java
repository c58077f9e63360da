package com.dalnora.pack;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Paths;

import gameserver.GameServer;

/**
 * The app's start, not part of the test run (mvn -B test -Dtest=AppStart): starts the stand-in
 * game server (its default data, or the file named by -Dgame.data), points the app at it, and
 * runs the real BaseApplication and HomeActivity under Robolectric. It taps the start guide's
 * button as a player would, waits for the first question, prints what the screen shows and
 * writes a picture of it to target/app-start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class AppStart {
    private static GameServer server;

    // Runs before Robolectric creates the application, so its first requests reach the server.
    @BeforeClass
    public static void startServer() throws Exception {
        String data = System.getProperty("game.data", "");
        server = GameServer.start(data.isEmpty() ? null : Paths.get(data));
        System.setProperty("api.base", server.baseUrl());
        System.out.println("Game server at " + server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        ServerRule.await(() -> BaseApplication.configResult != null);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ServerRule.await(() -> activity.findViewById(R.id.tv_start) != null
                && activity.findViewById(R.id.tv_start).getVisibility() == View.VISIBLE);
        System.out.println("Start guide shown; tapping " + text(activity, R.id.tv_start));
        activity.findViewById(R.id.tv_start).performClick();
        ServerRule.await(() -> text(activity, R.id.tv_answer_title).trim().length() > 0);

        System.out.println("Balances: " + text(activity, R.id.tv_wx_cash) + " / " + text(activity, R.id.tv_red_cash));
        System.out.println("Level: " + text(activity, R.id.tv_level) + " progress" + text(activity, R.id.tv_level_txt));
        System.out.println("Question:" + text(activity, R.id.tv_answer_title));
        System.out.println("Answers: " + text(activity, R.id.tv_answer_one) + " | " + text(activity, R.id.tv_answer_two));

        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/app-start.png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the screen: " + png.getPath());
    }

    private static String text(HomeActivity activity, int id) {
        return String.valueOf(((TextView) activity.findViewById(id)).getText());
    }
}
