package app.camera.shared.core.model;

/** A file in the picture folder, as a grid cell shows it. */
public class ImageFile {
    public String path;
    public boolean selected;

    public ImageFile(String path, boolean selected) {
        this.path = path;
        this.selected = selected;
    }
}
