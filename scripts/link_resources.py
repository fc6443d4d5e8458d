#!/usr/bin/env python3
"""Build step that Maven runs at generate-sources, doing what the Android Gradle plugin would.

Maven puts no AAR on a class path, so:
 1. each AAR (copied to target/aar and target/aar-test by Maven) is unpacked, and its classes.jar
    is unpacked onto the class path (target/classes, test AARs into target/test-classes);
 2. Debian's aapt (v1) links src/main/res with the res/ of every AAR against android-all 14 into
    target/resources.ap_ (the app keeps its own R.java, whose ids values/public.xml pins), and each
    library gets an R class with the symbols of its R.txt and the linked ids;
 3. Robolectric finds that package through com/android/tools/test_config.properties.
"""
import os, re, shutil, subprocess, sys, zipfile

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.join(base, 'target')
res = os.path.join(base, 'src', 'main', 'res')
manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
gen = os.path.join(target, 'generated-sources', 'r')
apk = os.path.join(target, 'resources.ap_')

# aapt v1 knows neither aapt2's <id> tag, nor a format on a redeclared android: attribute, nor a
# percentage as a plain <dimen>, nor an @id reference ahead of its @+id in a layout.
VALUES_FIXES = [
    (re.compile(r'<id name="([^"]*)"\s*/>'), r'<item type="id" name="\1"/>'),
    (re.compile(r'<attr format="[^"]*" name="android:'), '<attr name="android:'),
    (re.compile(r'<dimen name="([^"]*)">([0-9.]+%)</dimen>'), r'<item name="\1" type="dimen" format="fraction">\2</item>'),
]
LAYOUT_FIXES = [(re.compile(r'"@id/'), '"@+id/')]


def fix(path, fixes):
    with open(path, encoding='utf-8') as f:
        text = f.read()
    for pattern, repl in fixes:
        text = pattern.sub(repl, text)
    with open(path, 'w', encoding='utf-8') as f:
        f.write(text)


def unpack(folder, classes):
    """Unpacks each AAR of folder next to it, and its classes.jar into classes."""
    dirs = []
    for name in sorted(os.listdir(folder)) if os.path.isdir(folder) else []:
        if not name.endswith('.aar'):
            continue
        aar, out = os.path.join(folder, name), os.path.join(folder, name[:-4])
        dirs.append(out)
        stamp = os.path.join(classes, '.aar-' + name)
        if os.path.isfile(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(aar):
            continue
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            for entry in z.namelist():
                if entry in ('classes.jar', 'AndroidManifest.xml', 'R.txt') or entry.startswith('res/'):
                    z.extract(entry, out)
        jar = os.path.join(out, 'classes.jar')
        if os.path.isfile(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes)
        for root, _, files in os.walk(os.path.join(out, 'res')):
            kind = os.path.basename(root)
            for f in files:
                if f.endswith('.xml') and kind.startswith('values'):
                    fix(os.path.join(root, f), VALUES_FIXES)
                elif f.endswith('.xml') and kind.startswith('layout'):
                    fix(os.path.join(root, f), LAYOUT_FIXES)
        open(stamp, 'w').close()
    return dirs


def newest(paths):
    stamp = 0
    for p in paths:
        for root, _, files in os.walk(p) if os.path.isdir(p) else [(os.path.dirname(p), [], [os.path.basename(p)])]:
            for f in files:
                stamp = max(stamp, os.path.getmtime(os.path.join(root, f)))
    return stamp


def library_r(package, rtxt, values):
    """The R class of one library: the symbols its R.txt names, with the linked values."""
    types = {}
    for line in open(rtxt, encoding='utf-8'):
        parts = line.split(None, 3)
        if len(parts) < 3:
            continue
        kind, rtype, name = parts[0], parts[1], parts[2]
        if (rtype, name) in values:
            types.setdefault(rtype, []).append((kind, name, values[(rtype, name)]))
    out = ['package %s;' % package, '', 'public final class R {']
    for rtype in sorted(types):
        out.append('  public static final class %s {' % rtype)
        for kind, name, value in types[rtype]:
            out.append('    public static final %s %s = %s;' % (kind, name, value))
        out.append('  }')
    out.append('}')
    path = os.path.join(gen, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w', encoding='utf-8') as f:
        f.write('\n'.join(out) + '\n')


def main():
    os.makedirs(os.path.join(target, 'classes'), exist_ok=True)
    os.makedirs(os.path.join(target, 'test-classes'), exist_ok=True)
    libs = unpack(os.path.join(target, 'aar'), os.path.join(target, 'classes'))
    unpack(os.path.join(target, 'aar-test'), os.path.join(target, 'test-classes'))

    if not os.path.isfile(apk) or newest([res, manifest] + libs) > os.path.getmtime(apk):
        symbols = os.path.join(target, 'aapt')
        cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors',
               '-M', manifest, '-S', res]
        for lib in libs:
            if os.path.isdir(os.path.join(lib, 'res')):
                cmd += ['-S', os.path.join(lib, 'res')]
        cmd += ['-I', os.path.join(target, 'aapt', 'android-all.jar'),
                '-J', symbols, '--output-text-symbols', symbols, '-F', apk + '.tmp']
        if subprocess.call(cmd) != 0:
            sys.exit('aapt failed')
        values = {}
        for line in open(os.path.join(symbols, 'R.txt'), encoding='utf-8'):
            parts = line.rstrip('\n').split(' ', 3)
            values[(parts[1], parts[2])] = parts[3]
        shutil.rmtree(gen, ignore_errors=True)
        for lib in libs:
            rtxt = os.path.join(lib, 'R.txt')
            if os.path.isfile(rtxt) and os.path.getsize(rtxt):
                text = open(os.path.join(lib, 'AndroidManifest.xml'), encoding='utf-8').read()
                library_r(re.search(r'package="([^"]+)"', text).group(1), rtxt, values)
        os.replace(apk + '.tmp', apk)

    tools = os.path.join(target, 'classes', 'com', 'android', 'tools')
    os.makedirs(tools, exist_ok=True)
    with open(os.path.join(tools, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=it.siag.weather\n'
                % (manifest, apk))


if __name__ == '__main__':
    main()
