/* Stands in for Luban's OnRenameListener (top.zibin.luban): names the compressed copy of a file. */
package top.zibin.luban;

public interface OnRenameListener {
    /** The file name (no folder) for the compressed copy of the file at filePath. */
    String rename(String filePath);
}
