// Stand-in for the DiscreteSeekBar library (not served by any registry this build reaches): the seek bar's animation listener, under the name ValueAnimatorDriver casts to.
package org.adw.library.widgets.discreteseekbar;

import drawable.animation.AnimationDriver;

public class DiscreteSeekBar$a implements AnimationDriver.AnimationListener {
    public final DiscreteSeekBar this$0;

    public DiscreteSeekBar$a(DiscreteSeekBar seekBar) {
        this$0 = seekBar;
    }
}
