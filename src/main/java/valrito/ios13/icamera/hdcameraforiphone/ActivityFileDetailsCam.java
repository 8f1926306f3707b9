/*
 * Shows the details of one gallery item. It reads the item and its media info from the static
 * selection fields of GalleryappActivityCam and fills the path, type, size, orientation,
 * resolution, date and time labels. A label is hidden when its value is empty. Those static fields
 * must be set before this activity starts, because onCreate reads them without a null check. A
 * native ad is loaded into the placeholder only when the ads flag is "1" and a native ad id is
 * present.
 */
package valrito.ios13.icamera.hdcameraforiphone;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.Date;

import app.ads.AdsPrefsActivity;
import app.ads.GoogleAdManager;
import app.camera.shared.core.info.MediaInfo;
import app.ui.media.MediaItem;

public class ActivityFileDetailsCam extends AdsPrefsActivity {
    public ImageView backButton;
    public MediaItem fileItem;
    public FrameLayout nativeAdLayout;
    public TextView typeText;
    public TextView sizeText;
    public TextView pathText;
    public TextView orientationText;
    public TextView resolutionText;
    public TextView dateText;
    public TextView timeText;
    public MediaInfo mediaInfo;

    /**
     * Hands the event to the dispatcher, the same route the back arrow in onCreate takes, so both
     * exits behave alike.
     */
    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_file_details);
        if (getAdsShowFlag() != null && getAdsShowFlag().equals("1")) {
            if (getAdmobNative() != null) {
                GoogleAdManager.getInstance().loadNativeAd(this,
                        findViewById(R.id.fl_adplaceholder), getAdmobNative());
            }
        }
        // Both values come from static fields shared with the gallery screen, so this screen shows
        // whatever was selected there last.
        this.mediaInfo = GalleryappActivityCam.selectedMediaInfo;
        this.fileItem = GalleryappActivityCam.selectedMediaItem;
        this.nativeAdLayout = findViewById(R.id.iLayoutNative);
        this.backButton = findViewById(R.id.imgBack);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ActivityFileDetailsCam.this.getOnBackPressedDispatcher().onBackPressed();
            }
        });
        this.pathText = findViewById(R.id.tvPathValue);
        this.typeText = findViewById(R.id.tvTypeValue);
        this.sizeText = findViewById(R.id.tvSizeValue);
        this.orientationText = findViewById(R.id.tvOrientationValue);
        this.resolutionText = findViewById(R.id.tvResolutionValue);
        this.dateText = findViewById(R.id.tvDateValue);
        this.timeText = findViewById(R.id.tvTimeValue);
        // The underline span covers the whole path, from index 0 to its length. A null or empty
        // path hides the row instead.
        if (!TextUtils.isEmpty(this.fileItem.getPath())) {
            SpannableString spanString = new SpannableString(this.fileItem.getPath());
            spanString.setSpan(new UnderlineSpan(), 0, this.fileItem.getPath().length(), 0);
            this.pathText.setText(spanString);
        } else {
            this.pathText.setVisibility(View.GONE);
        }
        // Unlike the other rows, an empty resolution leaves the view visible with whatever text
        // the layout gives it.
        if (!TextUtils.isEmpty(this.mediaInfo.getResolution())) {
            this.resolutionText.setText(this.mediaInfo.getResolution());
        }
        if (!TextUtils.isEmpty(this.fileItem.type)) {
            this.typeText.setText(this.fileItem.type);
        } else {
            this.typeText.setVisibility(View.GONE);
        }
        String amount;
        // Each unit is the previous one divided by 1024, and the largest unit whose value is
        // strictly above 1 is used. For 1,572,864 bytes, KiloByte is 1536 and MegaByte is 1.5,
        // while GigaByte is below 1, so the text is 1.50 MB. Exactly 1024 bytes gives a KiloByte
        // of 1.0, which is not above 1, so it shows 1024.00 Bytes.
        if (!TextUtils.isEmpty(String.valueOf(this.fileItem.size))) {
            double size = this.fileItem.size;
            double KiloByte = size / 1024.0d;
            double MegaByte = KiloByte / 1024.0d;
            double GigaByte = MegaByte / 1024.0d;
            double TeraBytes = GigaByte / 1024.0d;
            // The 0.00 pattern always prints two decimals, and DecimalFormat rounds half-even by
            // default.
            DecimalFormat dec = new DecimalFormat("0.00");
            StringBuilder suffix = new StringBuilder();
            if (TeraBytes > 1.0d) {
                amount = dec.format(TeraBytes);
                suffix.append(" TB");
            } else if (GigaByte > 1.0d) {
                amount = dec.format(GigaByte);
                suffix.append(" GB");
            } else if (MegaByte > 1.0d) {
                amount = dec.format(MegaByte);
                suffix.append(" MB");
            } else if (KiloByte > 1.0d) {
                amount = dec.format(KiloByte);
                suffix.append(" KB");
            } else {
                amount = dec.format(size);
                suffix.append(" Bytes");
            }
            // amount holds the two-decimal number and suffix the unit with its leading space.
            this.sizeText.setText(amount.concat(suffix.toString()));

        } else {
            this.sizeText.setVisibility(View.GONE);
        }
        // The orientation is shown as its plain number.
        if (!TextUtils.isEmpty(String.valueOf(this.fileItem.orientation))) {
            this.orientationText.setText(String.valueOf(this.fileItem.orientation));
        } else {
            this.orientationText.setVisibility(View.GONE);
        }
        // The value from getDate is read as milliseconds since the epoch. The date line uses an
        // abbreviated month name, and the time line uses a 12-hour clock with an AM/PM marker;
        // both follow the device locale.
        this.dateText.setText(DateFormat.format("MMM dd, yyyy", new Date(this.fileItem.getDate().longValue())).toString());
        this.timeText.setText(DateFormat.format("hh:mm:ss a", new Date(this.fileItem.getDate().longValue())).toString());
    }
}
