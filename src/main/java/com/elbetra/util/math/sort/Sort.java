/*
 * Bubble-sorts the first n entries of an array or list in place and returns the same object. Each
 * pass shrinks n to the index of its last swap, and a pass with no swap ends the loop. The list
 * versions compare a named field: sortjson sorts descending, and sortMap and sortMapString sort
 * ascending. A pair whose field cannot be read is left unswapped.
 */
package com.elbetra.util.math.sort;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class Sort {

    public static Double[] bubbleSort3(Double[] d, int n) {
        // Example with n = 3 and {3, 1, 2}: j = 1 swaps to {1, 3, 2} and j = 2 swaps to {1, 2, 3},
        // so mark is 2; the pass with n = 2 swaps nothing, mark stays 0 and the loop stops.
        int mark = 0;  // 标志
        while (n > 0) {
            mark = 0;
            // 第一个元素与第二个元素进行比较
            for (int j = 1; j < n; j++) {
                // 逆序即交换
                if (d[j - 1] > d[j]) {
                    Double temp = d[j - 1];// 类似于三个杯子倒水的情况
                    d[j - 1] = d[j];
                    d[j] = temp;
                    mark = j;  // 记录最后一次发生变换的位置，为n的值
                }
            }
            n = mark;
        }
        return d;
    }

    public static List<JSONObject> sortjson(List<JSONObject> data, int n, String name) {
        int mark = 0;  // 标志
        while (n > 0) {
            mark = 0;
            // 第一个元素与第二个元素进行比较
            for (int j = 1; j < n; j++) {
                // 逆序即交换
                try {
                    // The later element moves forward when it is larger, which gives descending
                    // order; a missing or non-numeric field throws, and the catch leaves that pair
                    // as it is.
                    if (data.get(j).getDouble(name) > data.get(j - 1).getDouble(name)) {
                        JSONObject tmp = data.get(j);
                        // Swap by remove and add: after removing index j, index j-1 still holds
                        // the earlier element, which is copied into j; it is then removed from j-1
                        // and the saved element goes there.
                        data.remove(j);
                        data.add(j, data.get(j - 1));
                        data.remove(j - 1);
                        data.add(j - 1, tmp);
                        mark = j;  // 记录最后一次发生变换的位置，为n的值
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            n = mark;
        }
        return data;
    }

    /**
     * 升序排序 list<Map>
     *
     * @param data
     * @param n
     * @param name
     * @return
     */
    public static List<Map> sortMap(List<Map> data, int n, String name) {
        int mark = 0;  // 标志
        while (n > 0) {
            mark = 0;
            // 第一个元素与第二个元素进行比较
            for (int j = 1; j < n; j++) {
                // 逆序即交换
                try {
                    Map tmp = data.get(j);
                    // Values are turned into text before parsing, so numbers and numeric strings
                    // both work, but null becomes the text null and fails to parse.
                    double d1 = Double.parseDouble("" + tmp.get(name));
                    double d2 = Double.parseDouble("" + data.get(j - 1).get(name));
                    if (d2 > d1) {
                        data.remove(j);
                        data.add(j, data.get(j - 1));
                        data.remove(j - 1);
                        data.add(j - 1, tmp);
                        mark = j;  // 记录最后一次发生变换的位置，为n的值
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            n = mark;
        }
        return data;
    }

    public static List<Map> sortMapString(List<Map> data, int n, String name) {
        int mark = 0;  // 标志
        while (n > 0) {
            mark = 0;
            // 第一个元素与第二个元素进行比较
            for (int j = 1; j < n; j++) {
                // 逆序即交换
                try {
                    Map tmp = data.get(j);
                    String s1 = (String) tmp.get(name);
                    String s2 = (String) (data.get(j - 1).get(name));
                    // compareTo orders by character codes, so "10" sorts before "9" and uppercase
                    // sorts before lowercase.
                    if (s1.compareTo(s2) < 0) {
                        data.remove(j);
                        data.add(j, data.get(j - 1));
                        data.remove(j - 1);
                        data.add(j - 1, tmp);
                        mark = j;  // 记录最后一次发生变换的位置，为n的值
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            n = mark;
        }
        return data;
    }
}
