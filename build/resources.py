#!/usr/bin/env python3
"""Build step run by Maven at generate-sources (pom.xml, exec-maven-plugin).

1. Unpacks each AAR that Maven resolved (target/aars.txt): its classes.jar and libs/*.jar go to
   target/classes (test-only AARs to target/test-classes), its res/ to target/aar/<name>/res with the
   three rewrites that Debian's aapt v1 needs.
2. Pins the ids that the first commit's R$*.java files give (values/public.xml in target/public-res) for the
   resources that exist.
3. Links src/main/res and the AARs' resources with aapt into target/resources.ap_ (the resource package
   Robolectric loads, named in com/android/tools/test_config.properties) and writes R for com.fz.peiyin,
   for every other package whose code reads an R (or a ButterKnife R2), and for each AAR's package.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
SRC = os.path.join(ROOT, "src", "main")
JAVA_ROOTS = [os.path.join(SRC, "java"), os.path.join(ROOT, "stubs")]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.fz.peiyin"
GEN = os.path.join(TARGET, "generated-sources", "r")
# Libraries whose resources the others build on go last (aapt wants a library before its dependencies).
# Stripe's resources need themes of its 3DS2 library and clash with each other: its screens are not linked.
UNLINKED_RESOURCES = ("payments-core-", "paymentsheet-")
# AARs built on the old support library: their classes are unpacked Jetified (glide, a jar, too).
JETIFIED = ("arouter-api-", "refresh-layout-kernel-", "ucrop-")
BASE_LIBRARIES = ["material", "appcompat", "appcompat-resources", "fragment", "activity", "core"]


def newer(src, dst):
    return not os.path.exists(dst) or os.path.getmtime(src) > os.path.getmtime(dst)


def extract_jar(jar_bytes_or_path, dest):
    with zipfile.ZipFile(jar_bytes_or_path) as z:
        for info in z.infolist():
            if info.is_dir() or info.filename.startswith("META-INF/") or info.filename == "module-info.class":
                continue
            z.extract(info, dest)


def as_class_version_50(jar, dest):
    """Umeng's jars hold class version 51 without the stack map frames that version requires: an Android runtime
    never checks them, a JVM refuses to load them. As version 50 they load (the JVM infers the frames)."""
    with zipfile.ZipFile(jar) as z:
        names = [n for n in z.namelist() if n.endswith(".class")]
    for name in names:
        with open(os.path.join(dest, name), "r+b") as f:
            if f.read(8)[6:8] == b"\x00\x33":
                f.seek(6)
                f.write(b"\x00\x32")


def jetify(archives):
    """Rewrites archives built on the old support library to AndroidX (build/Jetify.java), as the
    Android Gradle plugin's Jetifier did for the original app. Returns the rewritten paths."""
    out_dir = os.path.join(TARGET, "jetifier", "out")
    os.makedirs(out_dir, exist_ok=True)
    outs = [os.path.join(out_dir, os.path.basename(a)) for a in archives]
    todo = [x for pair in zip(archives, outs) if newer(pair[0], pair[1]) for x in pair]
    if todo:
        subprocess.run(["java", "-cp", os.path.join(TARGET, "jetifier", "*"),
                        os.path.join(ROOT, "build", "Jetify.java")] + todo, check=True)
    return outs


def unpack_aars():
    listing = open(os.path.join(TARGET, "aars.txt")).read().strip()
    aars = [p for p in listing.split(os.pathsep) if p]
    old_support = [a for a in aars if os.path.basename(a).startswith(JETIFIED)]
    jars = glob.glob(os.path.join(TARGET, "jetifier", "in", "*.jar"))
    jetified = jetify(old_support + jars)
    aars = [a for a in aars if a not in old_support] + jetified[:len(old_support)]
    for jar in jetified[len(old_support):]:
        marker = os.path.join(TARGET, "classes", ".jetified-" + os.path.basename(jar))
        if newer(jar, marker):
            extract_jar(jar, os.path.join(TARGET, "classes"))
            open(marker, "w").close()
    unpacked = []
    for aar in aars:
        name = os.path.basename(aar)[:-len(".aar")]
        dest = os.path.join(TARGET, "aar", name)
        test_only = "/androidx/test/" in aar.replace(os.sep, "/")
        classes = os.path.join(TARGET, "test-classes" if test_only else "classes")
        stamp = os.path.join(dest, ".unpacked")
        if newer(aar, stamp):
            shutil.rmtree(dest, ignore_errors=True)
            os.makedirs(dest)
            with zipfile.ZipFile(aar) as z:
                z.extractall(dest)
            rewrite_res(os.path.join(dest, "res"))
            open(stamp, "w").close()
        for jar in [os.path.join(dest, "classes.jar")] + glob.glob(os.path.join(dest, "libs", "*.jar")):
            marker = os.path.join(classes, ".aar-" + name + "-" + os.path.basename(jar))
            if os.path.exists(jar) and newer(jar, marker):
                os.makedirs(classes, exist_ok=True)
                extract_jar(jar, classes)
                if "/com/umeng/" in aar.replace(os.sep, "/"):
                    as_class_version_50(jar, classes)
                open(marker, "w").close()
        if not test_only:
            unpacked.append((name, dest))
    return unpacked


def rewrite_res(res):
    """The rewrites aapt v1 needs: <id name> as <item type=id>, no format on android: attributes in styleables."""
    if not os.path.isdir(res):
        return
    for folder in os.listdir(res):
        m = re.search(r"-v(\d+)", folder)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, folder))
    for path in glob.glob(os.path.join(res, "values*", "*.xml")):
        text = open(path, encoding="utf-8").read()
        new = re.sub(r"<id name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
        new = re.sub(r"<attr\s[^>]*name=\"android:[^>]*>",
                     lambda m: re.sub(r"\s+format=\"[^\"]*\"", "", m.group(0)), new)
        if new != text:
            open(path, "w", encoding="utf-8").write(new)


def aar_package(dest):
    manifest = open(os.path.join(dest, "AndroidManifest.xml"), encoding="utf-8").read()
    return re.search(r"package=\"([^\"]+)\"", manifest).group(1)


def aar_symbols(dest):
    path = os.path.join(dest, "R.txt")
    if not os.path.exists(path):
        return []
    out = []
    for line in open(path, encoding="utf-8"):
        parts = line.split()
        if len(parts) >= 3:
            out.append((parts[1], parts[2]))
    return out


def defined_resources(res_dirs):
    """(type, name) of every resource the given res folders define."""
    found = set()
    value_types = {"string": "string", "color": "color", "dimen": "dimen", "bool": "bool", "integer": "integer",
                   "array": "array", "string-array": "array", "integer-array": "array", "style": "style",
                   "attr": "attr", "plurals": "plurals", "drawable": "drawable", "fraction": "fraction"}
    for res in res_dirs:
        if not os.path.isdir(res):
            continue
        for folder in os.listdir(res):
            kind = folder.split("-")[0]
            for f in os.listdir(os.path.join(res, folder)):
                if kind != "values":
                    found.add((kind, f.split(".")[0]))
                    continue
                text = open(os.path.join(res, folder, f), encoding="utf-8").read()
                for tag, name in re.findall(r"<([\w-]+)\s[^>]*?name=\"([^\"]+)\"", text):
                    if tag == "item":
                        continue
                    if tag in value_types:
                        found.add((value_types[tag], name.replace(".", "_")))
                for attrs in re.findall(r"<item\s([^>]*)>", text):
                    t = re.search(r"type=\"(\w+)\"", attrs)
                    n = re.search(r"name=\"([^\"]+)\"", attrs)
                    if t and n:
                        found.add((t.group(1), n.group(1)))
                for name in re.findall(r"<declare-styleable\s+name=\"([^\"]+)\"", text):
                    found.add(("styleable", name))
        for layout in glob.glob(os.path.join(res, "*", "*.xml")):
            for name in re.findall(r"@\+id/([\w.]+)", open(layout, encoding="utf-8").read()):
                found.add(("id", name))
    return found


def pinned_ids():
    """(type, name) -> value from the first commit's R$*.java files, in the app's value space."""
    pins = {}
    for path in glob.glob(os.path.join(SRC, "java", "**", "R$*.java"), recursive=True):
        if "/huawei/" in path or "/yy/mobile/" in path:
            continue  # copies of those libraries' own R
        kind = re.search(r"R\$(\w+)", os.path.basename(path)).group(1)
        text = open(path, encoding="utf-8").read()
        for name, value in re.findall(r"public (?:static final|final static|static) int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)", text):
            pins[(kind, name)] = int(value, 0)
    return pins


def write_public(res_dirs, aar_ids):
    pins = pinned_ids()
    out_dir = os.path.join(TARGET, "public-res", "values")
    shutil.rmtree(os.path.dirname(out_dir), ignore_errors=True)
    os.makedirs(out_dir)
    ids = sorted({n for (k, n) in pins if k == "id"} | aar_ids)
    with open(os.path.join(out_dir, "ids.xml"), "w", encoding="utf-8") as f:
        f.write("<resources>\n" + "".join('  <item type="id" name="%s"/>\n' % n for n in ids) + "</resources>\n")
    defined = defined_resources(res_dirs) | {("id", n) for n in ids}
    used_values = set()
    lines = []
    for (kind, name), value in sorted(pins.items(), key=lambda kv: kv[1]):
        # aapt v1 gives type 1 to attr alone ("First type is not attr!"): the anim ids (type 1) stay unpinned.
        if (kind, name) not in defined or value in used_values or (value >> 16) & 0xff == 1:
            continue
        used_values.add(value)
        lines.append('  <public type="%s" name="%s" id="0x%08x"/>\n' % (kind, name, value))
    with open(os.path.join(out_dir, "public.xml"), "w", encoding="utf-8") as f:
        f.write("<resources>\n" + "".join(lines) + "</resources>\n")
    return os.path.dirname(out_dir)


def code_packages():
    """Packages whose code reads an R (imported, or its own package's) and those that import an R2."""
    r_packages, r2_packages = set(), set()
    own = re.compile(r"(?<![\w.])R\.(?:anim|animator|array|attr|bool|color|dimen|drawable|font|id|integer|"
                     r"interpolator|layout|menu|mipmap|plurals|raw|string|style|styleable|xml)\.")
    for root in JAVA_ROOTS:
        for path in glob.glob(os.path.join(root, "**", "*.*"), recursive=True):
            if not path.endswith((".java", ".kt")):
                continue
            text = open(path, encoding="utf-8", errors="replace").read()
            r_packages.update(re.findall(r"^import ([\w.]+)\.R(?:\.\w+|\$\w+)?;?\s*$", text, re.M))
            r2_packages.update(re.findall(r"^import ([\w.]+)\.R2(?:\.\w+)?;?\s*$", text, re.M))
            if own.search(text) and not re.search(r"^import [\w.]+\.R;?\s*$", text, re.M):
                m = re.search(r"^package ([\w.]+)", text, re.M)
                if m:
                    r_packages.add(m.group(1))
    return r_packages, r2_packages


def parse_symbols(path):
    symbols = []  # (java type, kind, name, value)
    for line in open(path, encoding="utf-8"):
        m = re.match(r"(int\[\]|int) (\w+) (\w+) (.*)$", line.strip())
        if m:
            symbols.append(m.groups())
    return symbols


def write_r(package, symbols, class_name="R"):
    by_kind = {}
    for jtype, kind, name, value in symbols:
        by_kind.setdefault(kind, []).append((jtype, name, value))
    out = ["/* Written by build/resources.py from aapt's R.txt. */\npackage %s;\n\npublic final class %s {\n"
           % (package, class_name)]
    for kind in sorted(by_kind):
        out.append("  public static final class %s {\n" % kind)
        for jtype, name, value in by_kind[kind]:
            if jtype == "int[]":
                out.append("    public static final int[] %s = %s;\n" % (name, value))
            else:
                out.append("    public static final int %s = %s;\n" % (name, value))
        out.append("  }\n")
    out.append("}\n")
    folder = os.path.join(GEN, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, class_name + ".java"), "w", encoding="utf-8") as f:
        f.write("".join(out))


def main():
    aars = unpack_aars()
    rank = {n: i for i, n in enumerate(BASE_LIBRARIES)}

    def order(item):
        base = re.sub(r"-[\d.]+(-\w+)?$", "", item[0])
        return (rank.get(base, -1), item[0])

    aars.sort(key=order)
    aar_res = [os.path.join(d, "res") for n, d in aars
               if os.path.isdir(os.path.join(d, "res")) and not n.startswith(UNLINKED_RESOURCES)]
    aar_ids = {n for _, d in aars for (k, n) in aar_symbols(d) if k == "id"}
    app_res = os.path.join(SRC, "res")
    public_res = write_public([app_res] + aar_res, aar_ids)

    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    symbols_dir = os.path.join(TARGET, "r")
    os.makedirs(symbols_dir, exist_ok=True)
    apk = os.path.join(TARGET, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(SRC, "AndroidManifest.xml"), "-I", FRAMEWORK,
           "-J", GEN, "--output-text-symbols", symbols_dir, "-F", apk, "-S", public_res]
    if os.path.isdir(app_res):
        cmd += ["-S", app_res]
    for res in aar_res:
        cmd += ["-S", res]
    assets = os.path.join(SRC, "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("aapt failed")

    symbols = parse_symbols(os.path.join(symbols_dir, "R.txt"))
    r_packages, r2_packages = code_packages()
    for package in sorted(r_packages - {APP_PACKAGE}):
        write_r(package, symbols)
    for package in sorted(r2_packages):
        write_r(package, symbols, "R2")
    for _, dest in aars:
        own = set(aar_symbols(dest))
        package = aar_package(dest)
        if own and package not in r_packages and package != APP_PACKAGE:
            write_r(package, [s for s in symbols if (s[1], s[2]) in own])

    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\n" % apk)


if __name__ == "__main__":
    main()
