package com.quarivo.girlsonly;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import imagehost.ImageHost;

import java.nio.file.Paths;
import java.time.Duration;

/**
 * Starts the image-host stand-in on stubs/images.example and points the app's HTTP at it, so no
 * test reaches for images.example itself.
 */
final class ImageHostFixture {
    private static HttpServer server;

    static synchronized void serve() throws Exception {
        if (server == null) {
            server = ImageHost.start(Paths.get("stubs/images.example"), 0);
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    /** Runs the main looper until the view shows a bitmap of the given width, or 10 s pass. */
    static BitmapDrawable awaitPicture(ImageView view, int width) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(250));
            Drawable shown = view.getDrawable();
            if (shown instanceof BitmapDrawable && ((BitmapDrawable) shown).getBitmap().getWidth() == width) {
                return (BitmapDrawable) shown;
            }
            Thread.sleep(50);
        }
        return null;
    }
}
