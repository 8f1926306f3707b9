package app.gl.core;

/** Something drawn with GLES 2.0 on the GL thread: set up once, sized, drawn each frame, released. */
public interface GlDrawable {
    void init();

    void setSize(int width, int height);

    void draw(int textureId);

    void release();
}
