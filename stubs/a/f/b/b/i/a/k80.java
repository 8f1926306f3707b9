// Stand-in for the Google Mobile Ads SDK (not served by any registry this build reaches): no ad is fetched; see com.google.android.gms.ads.StandInAds.
package a.f.b.b.i.a;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import a.f.b.b.a.a0.a.v2;
import a.f.b.b.a.d0.b_2;

/**
 * A native ad made from the texts StandInAds delivered: headline, body, call to action,
 * advertiser, price, store, in that order; a text not given is missing. It has no icon, media or
 * rating.
 */
public class k80 extends b_2 {
    public final Assets a_5;
    public final Icon c = null;

    public k80(String[] texts) {
        a_5 = new Assets(texts);
    }

    @Override
    public v2 a() {
        return null;
    }

    @Override
    public Double b() {
        return null;
    }

    /** An icon image. */
    public static class Icon {
        public Drawable b;
    }

    /** The ad's text assets. */
    public class Assets {
        private final String[] texts;

        Assets(String[] texts) {
            this.texts = texts;
        }

        private String text(int index) throws RemoteException {
            return index < texts.length ? texts[index] : null;
        }

        public String t() throws RemoteException { return text(0); }
        public String n() throws RemoteException { return text(1); }
        public String l() throws RemoteException { return text(2); }
        public String k() throws RemoteException { return text(3); }
        public String q() throws RemoteException { return text(4); }
        public String s() throws RemoteException { return text(5); }

        /** Destroys the ad: it holds nothing to release. */
        public void z() throws RemoteException {
        }
    }
}
