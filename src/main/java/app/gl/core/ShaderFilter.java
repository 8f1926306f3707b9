package app.gl.core;

import android.content.Context;

import app.gl.render.FilterRenderer;
import app.gl.shader.texture.TextureHolder;

/**
 * Draws the texture through the fragment shader read from the asset path the subclass gives,
 * linked with the pass-through vertex shader. A missing asset fails when the filter is made.
 */
public class ShaderFilter extends FilterRenderer {

    public ShaderFilter(Context context, String fragmentShaderAsset) {
        super(context);
        texture = new TextureHolder(context, fragmentShaderAsset);
    }
}
