// Stand-in for the LikeButton library (not served by any registry this build reaches).
package com.like;

public interface OnLikeListener {
    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
