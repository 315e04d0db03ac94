package com.applovin.exoplayer2.j;

import java.util.Comparator;

import app.model.ItemModel;

import key.CacheKey;

/** The app's own holder of list orderings (R8 merged them under this name). */
public final class l_2 {
    /** Apps by size, largest first (app manager list). */
    public static final Comparator<CacheKey> x = new Comparator<CacheKey>() {
        @Override
        public int compare(CacheKey a, CacheKey b) {
            return Long.compare(b.value, a.value);
        }
    };

    /** Feed cards in feature order (result page feed). */
    public static final Comparator<ItemModel> y = new Comparator<ItemModel>() {
        @Override
        public int compare(ItemModel a, ItemModel b) {
            return a.type.compareTo(b.type);
        }
    };

    private l_2() {
    }
}
