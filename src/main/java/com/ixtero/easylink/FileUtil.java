package com.ixtero.easylink;

// SKELETON (device helper): to be filled from its callers
public class FileUtil {
}
