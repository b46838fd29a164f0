/*
 * Stand-in for Luban (top.zibin.luban, not served by Maven Central): the callers' filter of the
 * files to compress.
 */
package top.zibin.luban;

public interface CompressionPredicate {
    /** True when the file at path is to be compressed. */
    boolean apply(String path);
}
