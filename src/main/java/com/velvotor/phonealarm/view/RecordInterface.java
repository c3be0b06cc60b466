/*
 * Reports the file path of a recording once it completes successfully.
 */
package com.velvotor.phonealarm.view;

public interface RecordInterface {
    void recordSuccess(String path);
}
