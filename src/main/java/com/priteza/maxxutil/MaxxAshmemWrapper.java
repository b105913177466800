/*
 * MemoryFile subclass that records the name and length it was created with and exposes its
 * shared-memory file descriptor through a reflective call.
 */
package com.priteza.maxxutil;

import android.os.MemoryFile;

import java.io.FileDescriptor;
import java.io.IOException;
import java.lang.reflect.Method;

public class MaxxAshmemWrapper extends MemoryFile {
    private String name;
    private int length;

    public MaxxAshmemWrapper(String strName, int nLength) throws IOException {
        super(strName, nLength);
        MaxxLogger.Debug("MaxxAshmemWrapper strName " + strName + "nLength " + nLength);
        name = strName;
        length = nLength;
    }

    public FileDescriptor GetAshmemFileDescriptor() {
        MaxxLogger.Debug("MaxxAshmemWrapper");
        FileDescriptor output = new FileDescriptor();
        // getClass() returns the runtime class, and getMethod searches public methods, including
        // those inherited from MemoryFile.
        Class<?> clazz = getClass();

        try {
            // getFileDescriptor is a hidden MemoryFile method, so it is reached by reflection
            Method method = clazz.getMethod("getFileDescriptor");
            output = (FileDescriptor) method.invoke(this);
        } catch (Exception ex) {
            MaxxLogger.Error(ex.toString());
        }
        // If the lookup or call fails, a new FileDescriptor not tied to any open file is returned
        // instead of null.
        return output;
    }

    public int GetLength(){
        return length;
    }

    public String GetName(){
        return name;
    }
}
