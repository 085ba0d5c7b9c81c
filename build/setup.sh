#!/usr/bin/env bash
# Installs from Debian what the build needs beside Java and Maven: aapt, the framework resources it links
# against, and unzip; and the programs the stand-ins hand work to: ffmpeg (mobile-ffmpeg, the camera recorder)
# and tesseract with its English data (Baidu OCR).
set -e
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ] || ! command -v unzip >/dev/null \
    || ! command -v ffmpeg >/dev/null || ! command -v tesseract >/dev/null || [ -z "$(ls /usr/share/tesseract-ocr/*/tessdata/eng.traineddata 2>/dev/null)" ]; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res unzip python3 ffmpeg tesseract-ocr tesseract-ocr-eng >/dev/null
fi
