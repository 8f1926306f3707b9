/*
 * Builds a GLES 2.0 program that samples a texture. The constructor reads both shader sources from
 * assets on whatever thread makes the object. create compiles, links and looks up the handles, and
 * must run later on the GL thread with a current context. use then makes the program current for
 * drawing. The handle fields stay 0 until create runs.
 */
package app.gl.shader.texture;

import android.content.Context;
import android.opengl.GLES20;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The GL program that samples a texture: the pass-through vertex shader with a fragment shader,
 * both read from assets, and the handles of their attributes and uniforms.
 */
public class TextureHolder {
    public static final String VERTEX_SHADER = "filter/vsh/pass_through.glsl";
    public static final String PASS_THROUGH_SHADER = "filter/fsh/pass_through.glsl";

    public final String vertexSource;
    public final String fragmentSource;
    public int programId;
    public int positionHandle;
    public int texCoordHandle;
    public int mvpMatrixHandle;
    public int textureHandle;

    /**
     * The one-argument form pairs the vertex shader with the pass-through fragment shader, so the
     * texture is drawn unchanged.
     */
    public TextureHolder(Context context) {
        this(context, PASS_THROUGH_SHADER);
    }

    public TextureHolder(Context context, String fragmentShaderAsset) {
        vertexSource = readAsset(context, VERTEX_SHADER);
        fragmentSource = readAsset(context, fragmentShaderAsset);
    }

    /** The asset's text; a missing asset is an IllegalStateException naming it. */
    public static String readAsset(Context context, String path) {
        try (InputStream in = context.getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            // Reads in 4096-byte chunks until read reports the end of the stream. The bytes are
            // joined before decoding, so a multi-byte UTF-8 character split across two chunks
            // still decodes correctly.
            for (int n; (n = in.read(chunk)) > 0; ) out.write(chunk, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("Shader asset missing: " + path, e);
        }
    }

    /** Compiles and links the program on the GL thread, and looks up its handles. */
    public void create() {
        programId = GLES20.glCreateProgram();
        GLES20.glAttachShader(programId, compile(GLES20.GL_VERTEX_SHADER, vertexSource));
        GLES20.glAttachShader(programId, compile(GLES20.GL_FRAGMENT_SHADER, fragmentSource));
        GLES20.glLinkProgram(programId);
        int[] linked = new int[1];
        GLES20.glGetProgramiv(programId, GLES20.GL_LINK_STATUS, linked, 0);
        // A failed link deletes the program and throws with GL's info log, so create stops instead
        // of leaving programId pointing at a program that cannot be used.
        if (linked[0] == 0) {
            String log = GLES20.glGetProgramInfoLog(programId);
            GLES20.glDeleteProgram(programId);
            throw new IllegalStateException("Could not link the shader program: " + log);
        }
        // A name the linked shaders don't use, or one the compiler dropped as unused, gives -1
        // here rather than an error.
        positionHandle = GLES20.glGetAttribLocation(programId, "aPosition");
        texCoordHandle = GLES20.glGetAttribLocation(programId, "aTextureCoord");
        mvpMatrixHandle = GLES20.glGetUniformLocation(programId, "uMVPMatrix");
        textureHandle = GLES20.glGetUniformLocation(programId, "sTexture");
    }

    static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        if (compiled[0] == 0) {
            String log = GLES20.glGetShaderInfoLog(shader);
            GLES20.glDeleteShader(shader);
            throw new IllegalStateException("Could not compile the shader: " + log);
        }
        return shader;
    }

    public void use() {
        GLES20.glUseProgram(programId);
    }
}
