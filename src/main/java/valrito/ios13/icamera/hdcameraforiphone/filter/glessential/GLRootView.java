/*
 * Fills a RelativeLayout parent, but measures itself to the largest box of a chosen
 * width-to-height ratio that fits the offered space. setViewSize stores the target size and ratio,
 * resets the layout params to match the parent, centred, and requests a new layout. onMeasure then
 * trims one side to keep the ratio. Until both stored sizes are non-zero, the offered size is used
 * unchanged.
 */
package valrito.ios13.icamera.hdcameraforiphone.filter.glessential;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class GLRootView extends GLSurfaceView {
    public int viewWidth;
    public int viewHeight;
    public double aspectRatio;

    public GLRootView(Context context) {
        super(context);
    }

    public GLRootView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setViewSize(int width, int height) {
        if (width < 0 || height < 0)
            throw new IllegalArgumentException("Size cannot be negative.");
        viewWidth = width;
        viewHeight = height;
        // Adding 0D forces floating-point division, so 1080 by 1920 gives 0.5625 rather than 0.
        aspectRatio = (width + 0D) / height;

        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.setLayoutParams(params);

        this.requestLayout();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure (widthMeasureSpec, heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        if (viewWidth == 0 || viewHeight == 0) {
            // Set the dimension as it is
            setMeasuredDimension(width, height);
            return;
        }

        // With ratio 0.5625, an offered 500x1000 keeps width and gets height (int)(500/0.5625) =
        // 888, while 1000x1000 keeps height and cuts width to 562.
        if (width < height * aspectRatio) {
            height = (int) (width / aspectRatio);
        } else {
            width = (int) (height * aspectRatio);
        }

        setMeasuredDimension(width, height);
    }
}
