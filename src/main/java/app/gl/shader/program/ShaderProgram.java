package app.gl.shader.program;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/** The full-frame quad: its vertex positions and texture coordinates, drawn as a triangle strip. */
public class ShaderProgram {
    static final float[] POSITIONS = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    /** A bitmap's first row is the texture's t = 0: the bottom of the quad takes t = 1 to stand upright. */
    static final float[] UPRIGHT = {0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f};
    static final float[] FLIPPED = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};

    public final FloatBuffer positions = buffer(POSITIONS);
    public final FloatBuffer texCoords;

    public ShaderProgram(boolean flipVertically) {
        texCoords = buffer(flipVertically ? FLIPPED : UPRIGHT);
    }

    static FloatBuffer buffer(float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }

    public void bindPositionAttribute(int handle) {
        GLES20.glEnableVertexAttribArray(handle);
        GLES20.glVertexAttribPointer(handle, 2, GLES20.GL_FLOAT, false, 0, positions);
    }

    public void bindTexCoordAttribute(int handle) {
        GLES20.glEnableVertexAttribArray(handle);
        GLES20.glVertexAttribPointer(handle, 2, GLES20.GL_FLOAT, false, 0, texCoords);
    }

    public void draw() {
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }
}
