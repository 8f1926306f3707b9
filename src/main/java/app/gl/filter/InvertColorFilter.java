/*
 * Color-inverting filter: a ShaderFilter built from the invert_color.glsl shader asset at the
 * given path.
 */
package app.gl.filter;

import android.content.Context;

import app.gl.core.ShaderFilter;

public class InvertColorFilter extends ShaderFilter {

    public InvertColorFilter(Context context) {
        super(context, "filter/fsh/imgproc/invert_color.glsl");
    }
}
