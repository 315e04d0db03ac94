package notification.appList;

import core.typeref.TypeReference;

import java.util.List;

// Type token that retains the List type information.
public final class AppListTypeToken extends TypeReference<List<? extends String>> {}
