/*
 * Grayscale filter: a ShaderFilter built from the gray_scale.glsl shader asset at the given path.
 */
package app.gl.filter;

import android.content.Context;

import app.gl.core.ShaderFilter;

public class GrayScaleFilter extends ShaderFilter {

    public GrayScaleFilter(Context context) {
        super(context, "filter/fsh/imgproc/gray_scale.glsl");
    }
}
