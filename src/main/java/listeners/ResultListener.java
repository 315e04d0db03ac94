package listeners;

import callbacks.ItemListener;

import model.CompressItem;

// Told which photo of the compress page the user picked: a found photo (onFileScanned) or a compressed one.
public interface ResultListener extends ItemListener {
    void onItemSelected(CompressItem item);
}
