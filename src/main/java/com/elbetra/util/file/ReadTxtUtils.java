/*
 * Reads a text file into a list of its lines, decoded with the platform default charset and with
 * line terminators removed. Directories and missing files give an empty list, and a read error
 * returns the lines gathered before it.
 */
package com.elbetra.util.file;

import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class ReadTxtUtils {

    public static List<String> ReadTxtFileByLine(String strFilePath) {
        List<String> arrayList = new ArrayList<>();
        String path = strFilePath;
        File file = new File(path);
        // 目录不按文本读取
        if (file.isDirectory()) {
            Log.d("tjl", "The File doesn't not exist.");
        } else {
            try {
                InputStream instream = new FileInputStream(file);
                InputStreamReader inputreader = new InputStreamReader(instream);
                BufferedReader buffreader = new BufferedReader(inputreader);
                String line = "";
                // readLine returns null at end of file, so an empty file gives an empty list.
                while ((line = buffreader.readLine()) != null) {
                    arrayList.add(line);
                }
                instream.close();
                return arrayList;
            } catch (FileNotFoundException e) {
                Log.d("tjl", "The File doesn't not exist.");
            } catch (IOException e) {
                Log.d("tjl", e.getMessage());
            }
        }
        return arrayList;
    }
}
