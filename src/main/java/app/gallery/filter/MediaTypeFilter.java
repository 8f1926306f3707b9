/*
 * Names the media categories a listing can be narrowed to.
 */
package app.gallery.filter;

public enum MediaTypeFilter {
    ALL, IMAGES, GIF, VIDEO, NO_VIDEO
}
