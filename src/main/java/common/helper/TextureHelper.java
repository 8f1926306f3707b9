package common.helper;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

/** GL texture helpers. */
public final class TextureHelper {

    private TextureHelper() {
    }

    /**
     * Uploads the bitmap into a 2D texture: into textureId when one is given, else a new one. Gives
     * the texture's id, or 0 for no bitmap.
     */
    public static int loadTexture(Bitmap bitmap, Integer textureId) {
        if (bitmap == null) return 0;
        int[] id = {textureId == null ? 0 : textureId};
        if (textureId == null) GLES20.glGenTextures(1, id, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, id[0]);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        return id[0];
    }

    /** Binds the texture on the texture unit and points the sampler uniform at that unit's index. */
    public static void bindTexture(int textureId, int textureUnit, int uniformHandle, int index) {
        GLES20.glActiveTexture(textureUnit);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glUniform1i(uniformHandle, index);
    }
}
