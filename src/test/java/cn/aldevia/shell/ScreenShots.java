/*
 * Draws a view tree into an ARGB_8888 bitmap and saves it as a PNG under target/start-screens,
 * returning the file. A view that was never laid out is first given a fixed 1080 by 1920 layout,
 * so the bitmap always has a size.
 */
package cn.aldevia.shell;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes what a window shows to target/start-screens/NAME.png (needs GraphicsMode NATIVE).
 */
public final class ScreenShots {

    static final File DIR = new File("target/start-screens");

    private ScreenShots() {
    }

    public static File write(View root, String name) throws IOException {
        // A view that never went through layout reports a zero width or height, and
        // Bitmap.createBitmap rejects a zero size, so a phone-sized exact layout is applied first.
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        DIR.mkdirs();
        File file = new File(DIR, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
