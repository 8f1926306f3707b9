/*
 * Base class for fragments that show one MediaItem. newInstance puts the item into the fragment's
 * arguments, and onCreate reads it back into media, so subclasses can use media from onCreate
 * onward. A fragment created without arguments throws in onCreate.
 */
package app.media.ui;

import android.content.Context;
import android.os.Bundle;

import app.base.BaseFragment;
import app.ui.media.MediaItem;

public abstract class BaseMediaFragment extends BaseFragment {

    public MediaItem media;

    // FRAGMENT INITIALIZATION

    public static <T extends BaseMediaFragment> T newInstance(T target, MediaItem media) {
        // Stores the media under "args_media", the key read back in onCreate(Bundle).
        Bundle args = new Bundle();
        args.putParcelable("args_media", media);
        target.setArguments(args);
        return target;
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
    }

    // LIFECYCLE EVENT

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args == null) {
            throw new RuntimeException("Must pass arguments to Media Fragments!");
        } else {
            // media is still null if the bundle holds nothing under this key.
            media = args.getParcelable("args_media");
        }
    }
}
