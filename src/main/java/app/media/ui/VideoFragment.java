package app.media.ui;

import a.d.a.j_2;
import a.d.a.k_2;
import a.d.a.o.p.c.l_2;
import a.d.a.s.a_2;
import a.d.a.s.i_2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import valrito.ios13.icamera.hdcameraforiphone.R;

/**
 * Shows the media in ivImage with a play icon that hands the video to another app.
 */
public class VideoFragment extends BaseMediaFragment {

    public ImageView playIcon, videoView;

    @Override
    public void a(View view, Bundle savedInstanceState) {
        playIcon = view.findViewById(R.id.ivPlayIcon);
        videoView = view.findViewById(R.id.ivImage);

        k_2 requestManager = a.d.a.b_2.c(j());
        Uri uri = media.getUri();
        j_2 requestBuilder = requestManager.d().a(uri);
        a_2 options = new i_2()
                .a(media.getSignature());
        options = options.b(l_2.c, new a.d.a.o.p.c.i_2())
                .a(a.d.a.o.n.k_2.e);

        requestBuilder.a(options).a(videoView);
        // Tapping the icon does not play the video in place; it opens an external player.
        playIcon.setOnClickListener(this::onPlayIconClick);
    }

    // Opens the video in an external player.
    private void onPlayIconClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(media.getUri(), "video/*");
        // Without this grant, the receiving app may be refused access to a content uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Throws ActivityNotFoundException if no installed app handles the intent.
        j().startActivity(intent);
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_video, container, false);
    }
}
