/*
 * Generates an Android dimension resource file. It builds one XML string with dp entries 0 through
 * 1080 and sp entries 0 through 39, then writes that string to a path relative to the working
 * directory.
 */
package com.draremex.saas.core.ui.util;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class TestDimenTool {

    public static void main(String[] args) {
        StringBuilder sb = new StringBuilder();
        sb.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>").append("\n");
        sb.append("<resources>").append("\n");
        // The loop bound is exclusive, so the last entry is dp_1080. For example, i=16 yields
        // <dimen name="dp_16">16dp</dimen>.
        int dp = 1081;
        for(int i = 0 ; i< dp;i++){
            sb.append("<dimen name=\"dp_"+change(i)+"\">");
            sb.append(i);
            sb.append("dp</dimen>");
            sb.append("\n");
        }
        for (int i = 0; i < 40; i++) {
            sb.append("<dimen name=\"sp_"+change(i)+"\">");
            sb.append(i);
            sb.append("sp</dimen>");
            sb.append("\n");
        }
        sb.append("</resources>");
        // The relative path resolves against the directory the program is launched from.
        writeFile("./lib-ui/src/main/res/values/dimens.xml",sb.toString());
    }

    /**
     * Returns the decimal text of i for use in the resource name.
     */
    private static String change(int i){
        if (i<100){
            return ""+i;
        }else {
            return ""+i;
        }
    }

    public static void writeFile(String path, String content) {
        PrintWriter pw = null;
        try {
            pw = new PrintWriter(new BufferedWriter(new FileWriter(path)));
            pw.println(content);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (pw != null) {
            pw.close();
        }
    }
}
