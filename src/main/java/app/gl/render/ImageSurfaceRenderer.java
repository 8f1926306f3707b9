/*
 * A GLSurfaceView renderer that shows one image file through a GlDrawable. onSurfaceCreated
 * initialises the drawable. onSurfaceChanged sizes it and loads the file at imagePath into a
 * texture. onDrawFrame clears to transparent black and draws that texture once its id is nonzero.
 * drawable must be set before the surface is created, and imagePath before the surface is sized.
 */
package app.gl.render;

import common.helper.TextureHelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.Log;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import app.gl.core.GlDrawable;

public class ImageSurfaceRenderer implements GLSurfaceView.Renderer {

	public GlDrawable drawable;
	public GlDrawable filter;
	public GLSurfaceView glView;
	public Context context;
	public String imagePath;
	public int textureId = 0;

	/**
	 * Runs again on every size change, and each run decodes the file into the same texture.
	 */
	@Override public void onSurfaceChanged(GL10 gl, int width, int height) {
		drawable.setSize(width, height);

		boolean valid = (imagePath != null && !imagePath.isEmpty());
		if (valid) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inScaled = false;
			Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
			// The first load passes null and later loads pass the current id, and the returned id
			// is what onDrawFrame draws.
			textureId = TextureHelper.loadTexture(bitmap, textureId == 0 ? null : textureId);
			Log.d("GL_THREAD", textureId + " " );

		}
	}

	@Override public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		drawable.init();
	}

	@Override public void onDrawFrame(GL10 gl) {
		GLES20.glClearColor(0f, 0f, 0f, 0f);
		GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
		// The id stays 0 until a texture is loaded, so frames before that show only the cleared
		// transparent color.
		if (textureId != 0) {
			drawable.draw(textureId);
		}
	}
}
