/*
 * Launches the app as a home screen would and saves what it shows. The launch intent from the
 * package manager names the activity, and Robolectric builds that activity through setup while the
 * stub server answers its requests. Native graphics mode makes drawing the decor view into a
 * Bitmap produce real pixels for the PNG.
 */
package com.melnofen.android.start;

import static com.melnofen.android.testing.AppTesting.text;
import static com.melnofen.android.testing.AppTesting.useStubServer;
import static com.melnofen.android.testing.AppTesting.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as its host would: the stub server runs, the activity that the manifest marks
 * MAIN/LAUNCHER opens, and the text that it shows is printed and its picture written to
 * target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        useStubServer();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class name comes from the launch intent, so the test follows whichever activity the
        // manifest marks. asSubclass fails at once if that class is not an Activity.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        View screen = activity.getWindow().getDecorView();
        // The screen is ready once the app's config has loaded and more than one text shows.
        waitFor(() -> text(screen).split("\n").length > 1);
        System.out.println(text(screen));
        // The bitmap takes the decor view's laid-out size; a width or height of zero would make
        // createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory, and the target directory must already
        // exist.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/start.png");
    }
}
