package app.cache;

import decoder.StringDecoder;

import qg.p_2;

// Function reference to CacheManager.requestAd, handed to the LOW priority scan.
public final class FetchLambda extends rg.i_2 implements p_2 {
    public FetchLambda(Object o) {
        super(2, o, CacheManager.class, StringDecoder.decode(""), StringDecoder.decode(""));
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((CacheManager) this.t).requestAd((String) p0, (jg.d_2) p1);
    }
}
