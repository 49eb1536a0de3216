/* Stands in for Luban (top.zibin.luban): compresses images through Bitmap. Files above the
 * ignoreBy size that the filter lets through are decoded at a reduced sample size (longer side at
 * most MAX_SIDE pixels) and written as JPEG into the target folder (default: the app's cache,
 * folder "luban") under the name the rename listener gives; other files are handed back as they
 * are. launch() works on a background thread and reports on the main thread; get() works in the
 * caller's thread. */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {

    static final int MAX_SIDE = 1920;
    static final int JPEG_QUALITY = 75;

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private int ignoreByKb = 100;
        private String targetDir;
        private OnRenameListener renameListener;
        private CompressionPredicate predicate;
        private OnCompressListener compressListener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(String path) {
            paths.add(path);
            return this;
        }

        public Builder load(File file) {
            paths.add(file.getAbsolutePath());
            return this;
        }

        public Builder load(Uri uri) {
            paths.add(uri.getPath());
            return this;
        }

        /** Paths as String, File or Uri. */
        public <T> Builder load(List<T> list) {
            for (T item : list) {
                if (item instanceof File) {
                    load((File) item);
                } else if (item instanceof Uri) {
                    load((Uri) item);
                } else if (item != null) {
                    load(item.toString());
                }
            }
            return this;
        }

        /** Files of at most this many KB are not compressed. */
        public Builder ignoreBy(int size) {
            ignoreByKb = size;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder setRenameListener(OnRenameListener listener) {
            renameListener = listener;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            this.predicate = predicate;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            compressListener = listener;
            return this;
        }

        /** Compresses every loaded file in the calling thread. */
        public List<File> get() throws IOException {
            List<File> result = new ArrayList<>();
            for (String path : paths) {
                result.add(compress(path));
            }
            return result;
        }

        /** Compresses on a background thread; the listener hears onStart, then onSuccess or onError for each file, on the main thread. */
        public void launch() {
            final Handler main = new Handler(Looper.getMainLooper());
            final OnCompressListener listener = compressListener;
            final List<String> todo = new ArrayList<>(paths);
            new Thread(() -> {
                for (String path : todo) {
                    if (listener != null) {
                        main.post(listener::onStart);
                    }
                    try {
                        File file = compress(path);
                        if (listener != null) {
                            main.post(() -> listener.onSuccess(file));
                        }
                    } catch (Throwable e) {
                        if (listener != null) {
                            main.post(() -> listener.onError(e));
                        }
                    }
                }
            }, "luban").start();
        }

        private File compress(String path) throws IOException {
            File source = new File(path);
            if (!source.isFile()) {
                throw new IOException("no such file: " + path);
            }
            if (source.length() <= ignoreByKb * 1024L || (predicate != null && !predicate.apply(path))) {
                return source;
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                throw new IOException("not an image: " + path);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                throw new IOException("cannot decode: " + path);
            }
            int longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
            if (longSide > MAX_SIDE) {
                float scale = (float) MAX_SIDE / longSide;
                Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                        Math.round(bitmap.getHeight() * scale), true);
                if (scaled != bitmap) {
                    bitmap.recycle();
                    bitmap = scaled;
                }
            }
            File target = targetFile(path);
            try (OutputStream out = new FileOutputStream(target)) {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)) {
                    throw new IOException("cannot write: " + target);
                }
            } finally {
                bitmap.recycle();
            }
            return target;
        }

        private File targetFile(String path) throws IOException {
            File dir = TextUtils.isEmpty(targetDir) ? new File(context.getCacheDir(), "luban") : new File(targetDir);
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            String name = renameListener != null ? renameListener.rename(path) : null;
            if (TextUtils.isEmpty(name)) {
                name = System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg";
            }
            return new File(dir, name);
        }
    }
}
