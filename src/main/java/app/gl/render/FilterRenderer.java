/*
 * Draws a given texture id through the shader handles of a TextureHolder and the geometry of a
 * ShaderProgram, with an identity model/view/projection matrix. init prepares the holder, setSize
 * records the viewport size, and draw binds the attributes, uniform and texture before issuing the
 * draw. draw reads the holder's handles, so init has to run first. release deletes the holder's GL
 * program.
 */
package app.gl.render;

import common.helper.TextureHelper;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.Matrix;

import app.gl.core.GlRenderer;
import app.gl.shader.program.ShaderProgram;
import app.gl.shader.texture.TextureHolder;

public class FilterRenderer extends GlRenderer {

    public ShaderProgram program;
    public TextureHolder texture;
    public float[] mvpMatrix = new float[16];

    public FilterRenderer(Context context) {
        texture = new TextureHolder(context);
        program = new ShaderProgram(false);
    }

    @Override public void init() {
        texture.create();
    }

    @Override public void setSize(int w, int h) {
        this.width = w;
        this.height = h;
    }

    @Override public void draw(int textureId) {
        beginDraw();

        texture.use();

        // This is reset to identity on every frame, so vertex positions pass through
        // untransformed.
        Matrix.setIdentityM(mvpMatrix, 0);

        program.bindTexCoordAttribute(texture.texCoordHandle);

        // Set the vertex positions.
        program.bindPositionAttribute(texture.positionHandle);

        // Copy the model / view / projection matrix over.
        GLES20.glUniformMatrix4fv(texture.mvpMatrixHandle, 1, false, mvpMatrix, 0);

        // Set the texture
        TextureHelper.bindTexture(textureId, GLES20.GL_TEXTURE0, texture.textureHandle, 0);

        // Viewport size
        GLES20.glViewport(0, 0, width, height);

        program.draw();
    }

    @Override public void release() {
        GLES20.glDeleteProgram(texture.programId);
    }
}
