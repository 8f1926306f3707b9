package app.media.ui;

import android.content.Context;
import android.os.Bundle;

import app.base.BaseFragment;
import app.model.MediaItem;

public abstract class BaseMediaFragment extends BaseFragment {

    public MediaItem media;

    // FRAGMENT INITIALIZATION

    public static <T extends BaseMediaFragment> T newInstance(T target, MediaItem media) {
        // Stores the media under "args_media", the key read back in a(Bundle).
        Bundle args = new Bundle();
        args.putParcelable("args_media", media);
        target.e(args);
        return target;
    }

    @Override public void a(Context context) {
        super.a(context);
    }

    // LIFECYCLE EVENT

    @Override public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        Bundle args = j;
        // A fragment created without arguments throws here rather than later on a null media.
        if (args == null) {
            throw new RuntimeException("Must pass arguments to Media Fragments!");
        } else {
            media = args.getParcelable("args_media");
        }
    }
}
