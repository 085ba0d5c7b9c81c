package refactor.common.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Zips a file or the contents of a folder (entries named relative to that folder) and unzips
 * an archive into a folder.
 */
public class FZZipUtil {

    /**
     * @param replace when true an existing archive at zipPath is replaced, otherwise kept
     */
    public static void zipFile(String srcPath, String zipPath, boolean replace) throws IOException {
        File zip = new File(zipPath);
        if (zip.exists()) {
            if (!replace) {
                return;
            }
            zip.delete();
        }
        if (zip.getParentFile() != null) {
            zip.getParentFile().mkdirs();
        }
        File src = new File(srcPath);
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            if (src.isDirectory()) {
                File[] children = src.listFiles();
                if (children != null) {
                    for (File child : children) {
                        if (!child.getCanonicalPath().equals(zip.getCanonicalPath())) {
                            addEntry(out, child, child.getName());
                        }
                    }
                }
            } else {
                addEntry(out, src, src.getName());
            }
        }
    }

    public static void zip(String srcPath, String zipPath, boolean replace) throws IOException {
        zipFile(srcPath, zipPath, replace);
    }

    private static void addEntry(ZipOutputStream out, File file, String name) throws IOException {
        if (file.isDirectory()) {
            out.putNextEntry(new ZipEntry(name + "/"));
            out.closeEntry();
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    addEntry(out, child, name + "/" + child.getName());
                }
            }
            return;
        }
        out.putNextEntry(new ZipEntry(name));
        try (InputStream in = new FileInputStream(file)) {
            copy(in, out);
        }
        out.closeEntry();
    }

    public static void unzip(String zipPath, String destDir) throws IOException {
        File dest = new File(destDir);
        dest.mkdirs();
        String destRoot = dest.getCanonicalPath() + File.separator;
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipPath))) {
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                File target = new File(dest, entry.getName());
                // Entries that would land outside destDir are skipped.
                if (!target.getCanonicalPath().startsWith(destRoot)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                } else {
                    target.getParentFile().mkdirs();
                    try (OutputStream out = new FileOutputStream(target)) {
                        copy(in, out);
                    }
                }
            }
        }
    }

    public static void unzipFile(String zipPath, String destDir) throws IOException {
        unzip(zipPath, destDir);
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
