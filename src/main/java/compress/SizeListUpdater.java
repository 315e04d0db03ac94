package compress;

import java.util.List;

import scanfiles.ScannedFile;

import collectionutils.ListUtils;

import app.core.types.Unit;

import lambdas.Lambda;

import functions.Function2;

public final class SizeListUpdater extends Lambda implements Function2 {
    public final List<ScannedFile> items;

    public SizeListUpdater(List<ScannedFile> list) {
        super(2);
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj).longValue();
        ListUtils.addAll(this.items, (List) obj2);
        return Unit.INSTANCE;
    }
}
