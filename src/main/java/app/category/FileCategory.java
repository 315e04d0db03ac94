package app.category;

// The groups the large-files scan sorts files into, by the prefix of their MIME type.
// The order matters: the first two groups are shown as a grid of thumbnails, the others as rows.
public enum FileCategory {
    FIRST_MIME_GROUP,
    SECOND_MIME_GROUP,
    THIRD_MIME_GROUP,
    OTHER;

    // The adapter's names: videos get the play overlay, audio files the note icon.
    public static final FileCategory VIDEO = SECOND_MIME_GROUP;
    public static final FileCategory NONE = THIRD_MIME_GROUP;
}
