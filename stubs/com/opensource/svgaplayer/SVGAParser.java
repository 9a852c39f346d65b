// Stands in for SVGAPlayer's parser: it reads the file, asset or URL off the main thread and checks that it is an SVGA archive (zip, 1.x) or zlib stream (2.x); frames are not decoded. Results arrive on the main thread.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public interface PlayCallback {
        void onPlay(List<? extends File> file);
    }

    private static final Executor WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "SVGAParser");
        t.setDaemon(true);
        return t;
    });
    private static final SVGAParser SHARED = new SVGAParser(null);

    private Context context;

    public SVGAParser(Context context) {
        this.context = context;
    }

    public static SVGAParser shareParser() {
        return SHARED;
    }

    public void init(Context context) {
        this.context = context;
    }

    public void decodeFromAssets(String name, ParseCompletion callback, PlayCallback playCallback) {
        WORKER.execute(() -> {
            try (InputStream in = context.getAssets().open(name)) {
                parse(in, callback);
            } catch (IOException e) {
                post(callback, false);
            }
        });
    }

    public void decodeFromURL(URL url, ParseCompletion callback, PlayCallback playCallback) {
        WORKER.execute(() -> {
            try (InputStream in = url.openStream()) {
                parse(in, callback);
            } catch (IOException e) {
                post(callback, false);
            }
        });
    }

    public void decodeFromInputStream(InputStream in, String cacheKey, ParseCompletion callback) {
        decodeFromInputStream(in, cacheKey, callback, false);
    }

    /**
     * The cacheKey is ignored in this stub; SVGAParser uses it to cache the decoded animation.
     */
    public void decodeFromInputStream(InputStream in, String cacheKey, ParseCompletion callback, boolean closeInputStream) {
        WORKER.execute(() -> {
            try {
                parse(in, callback);
                if (closeInputStream) {
                    in.close();
                }
            } catch (IOException e) {
                post(callback, false);
            }
        });
    }

    /**
     * Only checks the format in this stub; SVGAParser decodes the frames, sprites and images into
     * the entity it hands back.
     */
    private static void parse(InputStream in, ParseCompletion callback) throws IOException {
        byte[] bytes = in.readAllBytes();
        boolean zip = bytes.length > 4 && bytes[0] == 'P' && bytes[1] == 'K' && bytes[2] == 3 && bytes[3] == 4;
        post(callback, zip || inflates(bytes));
    }

    private static boolean inflates(byte[] bytes) {
        Inflater inflater = new Inflater();
        inflater.setInput(bytes);
        byte[] buffer = new byte[8192];
        long total = 0;
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buffer);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    return false;
                }
                total += n;
            }
            return total > 0;
        } catch (DataFormatException e) {
            return false;
        } finally {
            inflater.end();
        }
    }

    /**
     * On success this stub hands over an empty SVGAVideoEntity with no frames, unlike SVGAParser,
     * whose result holds the decoded animation.
     */
    private static void post(ParseCompletion callback, boolean ok) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ok) {
                callback.onComplete(new SVGAVideoEntity());
            } else {
                callback.onError();
            }
        });
    }
}
