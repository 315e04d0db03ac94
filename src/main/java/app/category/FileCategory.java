package app.category;

// The groups the large-files scan sorts files into, by the prefix of their MIME type.
// The order matters: the first two groups are shown as a grid of thumbnails, the others as rows.
// The second group's files (videos) get the play overlay, the third's (audio) the note icon.
public enum FileCategory {
    FIRST_MIME_GROUP,
    SECOND_MIME_GROUP,
    THIRD_MIME_GROUP,
    OTHER;
}
