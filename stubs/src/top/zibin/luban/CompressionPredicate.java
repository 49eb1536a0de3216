/* Stands in for Luban's CompressionPredicate (top.zibin.luban): which paths get compressed. */
package top.zibin.luban;

public interface CompressionPredicate {
    /** False leaves the file at path as it is. */
    boolean apply(String path);
}
