#!/usr/bin/env python3
"""Unpacks the AARs that Maven copied and runs Debian's aapt over the app's and their resources.

Usage: android.py <build dir> <app package>
- classes.jar and libs/*.jar of main AARs go into classes/, of test AARs into test-classes/;
- each AAR's res/ is copied with the edits aapt 1 needs to link against framework-res.apk (API 29);
- aapt makes R for the app, for the app's packages that use R unqualified and for every library
  with resources, and packs resources.ap_ with the manifest for Robolectric.
"""
import os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_R_PACKAGES = ['app.core', 'app.viewholder', 'app.net']


def unpack_jars(aar, dests):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                data = z.read(name)
                tmp = aar + '.' + os.path.basename(name)
                with open(tmp, 'wb') as f:
                    f.write(data)
                with zipfile.ZipFile(tmp) as jar:
                    for entry in jar.namelist():
                        if entry.endswith('/') or entry.startswith('META-INF/') and entry.endswith(('.SF', '.RSA', '.DSA', 'MANIFEST.MF')):
                            continue
                        for dest in dests:
                            jar.extract(entry, dest)
                os.remove(tmp)


def fix_values(text):
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
    text = re.sub(r'<id name=', '<item type="id" name=', text)
    text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', text)
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    return text


def copy_res(src, dest):
    macros = {}
    for root, _, files in os.walk(src):
        for f in files:
            if f.endswith('.xml'):
                with open(os.path.join(root, f), encoding='utf-8') as fh:
                    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', fh.read()):
                        macros[m.group(1)] = m.group(2).strip()
    for d in os.listdir(src):
        m = re.search(r'-v(\d+)(-|$)', d)
        if m and int(m.group(1)) > 29:
            continue
        for root, _, files in os.walk(os.path.join(src, d)):
            out = os.path.join(dest, os.path.relpath(root, src))
            os.makedirs(out, exist_ok=True)
            for f in files:
                path = os.path.join(root, f)
                if not f.endswith('.xml'):
                    shutil.copy(path, out)
                    continue
                with open(path, encoding='utf-8') as fh:
                    text = fh.read()
                text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
                text = re.sub(r'@macro/([A-Za-z0-9_]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
                text = fix_values(text) if d.startswith('values') else text.replace('"@id/', '"@+id/')
                with open(os.path.join(out, f), 'w', encoding='utf-8') as fh:
                    fh.write(text)


def main():
    build, package = sys.argv[1], sys.argv[2]
    root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
    classes, test_classes = os.path.join(build, 'classes'), os.path.join(build, 'test-classes')
    unpacked = os.path.join(build, 'aar')
    main_aars = set(os.listdir(os.path.join(build, 'aars', 'main')))
    res_dirs, packages = [], []
    stamp = os.path.join(unpacked, '.done')
    aars = sorted(os.listdir(os.path.join(build, 'aars', 'all')))
    fresh = not os.path.exists(stamp) or open(stamp).read() != '\n'.join(aars)
    for aar in aars:
        path = os.path.join(build, 'aars', 'all', aar)
        name = aar[:-4]
        out = os.path.join(unpacked, name)
        if fresh:
            unpack_jars(path, [classes] if aar in main_aars else [test_classes])
            with zipfile.ZipFile(path) as z:
                for entry in z.namelist():
                    if entry.startswith('res/') or entry in ('AndroidManifest.xml', 'R.txt'):
                        z.extract(entry, os.path.join(out, 'raw'))
            if os.path.isdir(os.path.join(out, 'raw', 'res')):
                copy_res(os.path.join(out, 'raw', 'res'), os.path.join(out, 'res'))
        if aar not in main_aars:
            continue
        rtxt = os.path.join(out, 'raw', 'R.txt')
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            with open(os.path.join(out, 'raw', 'AndroidManifest.xml'), encoding='utf-8') as fh:
                packages.append(re.search(r'package="([^"]+)"', fh.read()).group(1))
        if os.path.isdir(os.path.join(out, 'res')):
            res_dirs.append(os.path.join(out, 'res'))
    os.makedirs(unpacked, exist_ok=True)
    with open(stamp, 'w') as fh:
        fh.write('\n'.join(aars))
    gen = os.path.join(build, 'generated-sources', 'r')
    os.makedirs(gen, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-crunch',
           '-M', os.path.join(root, 'src', 'main', 'AndroidManifest.xml'), '-I', FRAMEWORK,
           '-S', os.path.join(root, 'src', 'main', 'res')]
    for d in res_dirs:
        cmd += ['-S', d]
    extra = [p for p in dict.fromkeys(APP_R_PACKAGES + packages) if p != package]
    cmd += ['-J', gen, '-F', os.path.join(build, 'resources.ap_'), '--extra-packages', ':'.join(extra)]
    subprocess.run(cmd, check=True)
    # android:lStar was dropped from ColorStateListItem; the libraries' code reads its index, which
    # then points at the library's own lStar attribute.
    for dirpath, _, files in os.walk(gen):
        if 'R.java' in files:
            path = os.path.join(dirpath, 'R.java')
            with open(path, encoding='utf-8') as fh:
                text = fh.read()
            text = re.sub(r'(public static final int ColorStateListItem_lStar = (\d+);)',
                          r'\1 public static final int ColorStateListItem_android_lStar = \2;', text)
            with open(path, 'w', encoding='utf-8') as fh:
                fh.write(text)


if __name__ == '__main__':
    main()
