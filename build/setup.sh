#!/usr/bin/env bash
# Installs from Debian what the build needs beside Java and Maven: aapt, the framework resources it links
# against, and unzip.
set -e
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ] || ! command -v unzip >/dev/null; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res unzip python3 >/dev/null
fi
