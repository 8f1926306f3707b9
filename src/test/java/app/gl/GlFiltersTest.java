/*
 * Tests the GL filter and rendering pieces, plus two animation helpers, under Robolectric. The
 * renderer tests drive ImageSurfaceRenderer in GLSurfaceView's call order (created, changed, then
 * draw) with null GL arguments. One run uses GrayScaleFilter on a real PNG, and another uses a
 * recording GlDrawable with no image. The other tests measure GLRootView inside exact parent
 * sizes, step AnimatedCheckDrawable's progress by hand, and run a ValueAnimatorDriver on the
 * paused main looper.
 */
package app.gl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;
import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar$a;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.gl.core.GlDrawable;
import app.gl.core.ShaderFilter;
import app.gl.filter.GrayScaleFilter;
import app.gl.render.ImageSurfaceRenderer;
import drawable.animation.ValueAnimatorDriver;
import drawable.shape.AnimatedCheckDrawable;
import valrito.ios13.icamera.hdcameraforiphone.filter.glessential.GLRootView;

@RunWith(RobolectricTestRunner.class)
public class GlFiltersTest {
    /**
     * Robolectric creates the application before each test, so this field initialiser can already
     * use it.
     */
    final Context context = RuntimeEnvironment.getApplication();

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void grayScaleFilterDrawsAnImageFileAndAMissingShaderFailsLoudly() throws Exception {
        File png = File.createTempFile("picture", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A blank 8x6 PNG is enough, since the test checks that a program and a texture were
            // made, not what the pixels hold.
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        GrayScaleFilter filter = new GrayScaleFilter(context);
        ImageSurfaceRenderer renderer = new ImageSurfaceRenderer();
        renderer.drawable = filter;
        renderer.imagePath = png.getPath();
        // The calls follow GLSurfaceView.Renderer's order, with the GL10 and EGLConfig arguments
        // passed as null.
        renderer.onSurfaceCreated(null, null);
        renderer.onSurfaceChanged(null, 640, 480);
        renderer.onDrawFrame(null);
        filter.release();
        assertTrue(filter.texture.programId != 0);
        assertTrue(renderer.textureId != 0);
        // Width and height are packed into one int so that a single assertion checks both:
        // 640*10000+480 = 6400480.
        assertEquals(640 * 10_000 + 480, filter.width * 10_000 + filter.height);

        IllegalStateException missing = assertThrows(IllegalStateException.class,
                () -> new ShaderFilter(context, "filter/fsh/imgproc/sepia.glsl"));
        assertTrue(missing.getMessage().contains("filter/fsh/imgproc/sepia.glsl"));
    }

    @Test
    public void withNoImagePathOnlyTheClearedFrameIsDrawn() {
        List<String> calls = new ArrayList<>();
        ImageSurfaceRenderer renderer = new ImageSurfaceRenderer();
        renderer.drawable = new GlDrawable() {
            public void init() { calls.add("init"); }
            public void setSize(int width, int height) { calls.add("size " + width + "x" + height); }
            public void draw(int textureId) { calls.add("draw " + textureId); }
            public void release() { calls.add("release"); }
        };
        renderer.onSurfaceCreated(null, null);
        renderer.onSurfaceChanged(null, 640, 480);
        renderer.onDrawFrame(null);
        // With no image path the drawable is initialised and sized but never drawn or released,
        // and no texture is made.
        assertEquals(List.of("init", "size 640x480"), calls);
        assertEquals(0, renderer.textureId);
    }

    static int measured(GLRootView view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        // Packs the measured size as width*10000+height, so 1080x1920 gives 10801920; this holds
        // while the height stays below 10000.
        return view.getMeasuredWidth() * 10_000 + view.getMeasuredHeight();
    }

    @Test
    public void rootViewKeepsTheAspectRatioInsideItsParent() {
        GLRootView view = new GLRootView(context);
        // With no size set, the view fills the exact parent.
        assertEquals(1080 * 10_000 + 1920, measured(view, 1080, 1920));
        view.setViewSize(3, 4);
        // A 3:4 ratio in a 1080-wide parent gives a height of 1080*4/3 = 1440, which fits under
        // 1920.
        assertEquals(1080 * 10_000 + 1440, measured(view, 1080, 1920));
        view.setViewSize(16, 9);
        // 16:9 gives a height of 1080*9/16 = 607.5, which is truncated to 607.
        assertEquals(1080 * 10_000 + 607, measured(view, 1080, 1920));
        // In a wide 2000x960 parent the height is the limit: 960*16/9 = 1706.67, truncated to
        // 1706.
        assertEquals(1706 * 10_000 + 960, measured(view, 2000, 960));
        // A negative ratio part is rejected.
        assertThrows(IllegalArgumentException.class, () -> view.setViewSize(-1, 4));
    }

    @Test
    public void checkDrawableProgressMovesFromItsStartTowardTheCheckedState() {
        AnimatedCheckDrawable check = new AnimatedCheckDrawable(ColorStateList.valueOf(Color.BLUE), 20);
        check.setBounds(0, 0, 100, 100);
        check.startValue = 0f;
        AnimatedCheckDrawable.applyProgress(check, 0.5f);
        // Unchecked and starting from 0, progress equals the fraction, here 0.5.
        assertEquals(0.5f, check.progress, 1e-6);
        check.checked = true;
        check.startValue = 1f;
        AnimatedCheckDrawable.applyProgress(check, 0.25f);
        // Checked and starting from 1, fraction 0.25 must give 0.75, so progress moves away from
        // its start by the fraction.
        assertEquals(0.75f, check.progress, 1e-6);
    }

    @Test
    public void valueAnimatorDriverMovesTheSeekBarsAnimationPosition() {
        DiscreteSeekBar bar = new DiscreteSeekBar(context);
        ValueAnimatorDriver driver = new ValueAnimatorDriver(0f, 4f, new DiscreteSeekBar$a(bar));
        driver.setDuration(100);
        driver.start();
        // Idling 200 ms, twice the 100 ms duration, lets the animator finish, leaving the bar at
        // the end value 4.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(4f, bar.animationPosition, 1e-6);
    }
}
