package app.media.ui;

import a.d.a.j_2;
import a.d.a.k_2;
import a.d.a.o.p.c.l_2;
import a.d.a.o.p.c.m_2;
import a.d.a.s.a_2;
import a.d.a.s.i_2;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import c.y.t;

import valrito.ios13.icamera.hdcameraforiphone.R;

public class ImageFragment extends BaseMediaFragment {

    public ImageView imageView;

    @Override
    public void a(View view, Bundle savedInstanceState) {
        imageView = view.findViewById(R.id.ivImage);

        k_2 man = a.d.a.b_2.a(f());
        Uri uri = media.getUri();
        j_2 builder = (j_2) man.d().a(uri).a(a.d.a.o.n.k_2.a_5);

        a_2 options = new i_2().a(media.getSignature());
        // RGB_565 uses 2 bytes per pixel against 4 for ARGB_8888, with no alpha. A 1000x1000 image
        // takes about 2 MB instead of 4 MB.
        a.d.a.o.b_2 format = a.d.a.o.b_2.PREFER_RGB_565;
        t.a(format, "Argument must not be null");
        // The same format is set under two separate keys; change both together.
        options = options.a(m_2.f, format).a(a.d.a.o.p.g.i_2.a_5, format);
        options = options.b(l_2.c, new a.d.a.o.p.c.i_2())
                .a(R.color.grey_300)
                .a(a.d.a.o.n.k_2.d);

        builder.a(options).a(imageView);
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_gif, container, false);
    }
}
