package app.gl.core;

import android.opengl.GLES20;

/** A GlDrawable that covers a viewport of width x height. */
public abstract class GlRenderer implements GlDrawable {
    public int width;
    public int height;

    /** Starts a frame: no depth test, and the colour buffer cleared to transparent. */
    public void beginDraw() {
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        GLES20.glClearColor(0f, 0f, 0f, 0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    }
}
