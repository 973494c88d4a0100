#!/usr/bin/env python3
"""The Android build steps that Maven has no plugin for.

Run by Maven in generate-sources:  python3 build/android.py TARGET_DIR ANDROID_ALL_JAR
  1. unzips each aar's classes (target/aars/main -> target/classes, test-only aars -> target/test-classes);
  2. compiles the libraries' res (with their <macro>s inlined) and src/main/res with Debian's aapt2 and links
     them against framework-res.apk plus a small stub of the framework symbols that API 30-35 added;
  3. gives every resource the id that the committed R.java holds (--stable-ids written from R.java) and fails
     when aapt2's R.txt and R.java disagree; the committed R.java stays the app's R;
  4. writes each library's R class from its R.txt with the final ids;
  5. writes com/android/tools/test_config.properties for Robolectric;
Resource check only (no classes, no sources):  python3 build/android.py --res-only --out DIR
"""
import hashlib
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
APP_PACKAGE = 'com.pritafen.oniki'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
R_JAVA = os.path.join(ROOT, 'src/main/java/com/pritafen/oniki/R.java')
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
APP_RES = os.path.join(ROOT, 'src/main/res')
# Framework resource types that API 30-35 may have added and that library res can name.
STUB_TYPES = {'attr', 'color', 'dimen', 'id', 'string', 'drawable', 'integer', 'bool'}


def run(cmd, **kw):
    res = subprocess.run(cmd, capture_output=True, text=True, **kw)
    if res.returncode != 0:
        sys.stderr.write(res.stdout + res.stderr)
        sys.exit('failed: ' + ' '.join(cmd[:3]) + ' ...')
    return res.stdout


def digest(paths):
    h = hashlib.sha1()
    for p in sorted(paths):
        st = os.stat(p)
        h.update(f'{p}:{st.st_size}:{st.st_mtime_ns}\n'.encode())
    return h.hexdigest()


def up_to_date(stamp, key):
    return os.path.exists(stamp) and open(stamp).read() == key


def aars(folder):
    return sorted(os.path.join(folder, f) for f in os.listdir(folder) if f.endswith('.aar')) if os.path.isdir(folder) else []


def unpack_classes(aar_files, dest, work):
    """Unzips classes.jar and libs/*.jar of each aar into dest."""
    stamp = os.path.join(work, 'classes-' + os.path.basename(dest) + '.stamp')
    key = digest(aar_files)
    if up_to_date(stamp, key):
        return
    os.makedirs(dest, exist_ok=True)
    for aar in aar_files:
        with zipfile.ZipFile(aar) as z:
            for name in z.namelist():
                if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                    jar = os.path.join(work, 'jar.tmp')
                    with open(jar, 'wb') as f:
                        f.write(z.read(name))
                    with zipfile.ZipFile(jar) as j:
                        for entry in j.namelist():
                            # Kotlin finds top-level functions through META-INF/*.kotlin_module
                            if entry.startswith('META-INF/') and not (entry.startswith('META-INF/services/')
                                                                      or entry.endswith('.kotlin_module')):
                                continue
                            if not entry.endswith('/'):
                                j.extract(entry, dest)
    open(stamp, 'w').write(key)


def inline_macros(res_dir):
    """aapt2 r36 predates <macro>: replace each @macro/NAME with its value and drop the definitions."""
    macros = {}
    macro_re = re.compile(r'<macro name="([^"]+)">(.*?)</macro>', re.S)
    for folder, _, files in os.walk(res_dir):
        for f in files:
            if folder.split(os.sep)[-1].startswith('values') and f.endswith('.xml'):
                p = os.path.join(folder, f)
                text = open(p, encoding='utf-8').read()
                found = macro_re.findall(text)
                if found:
                    macros.update((n, v.strip()) for n, v in found)
                    open(p, 'w', encoding='utf-8').write(macro_re.sub('', text))
    if not macros:
        return
    use_re = re.compile(r'@macro/([A-Za-z0-9_.]+)')
    for _ in range(5):  # macros may name macros
        macros = {n: use_re.sub(lambda m: macros[m.group(1)], v) for n, v in macros.items()}
    for folder, _, files in os.walk(res_dir):
        for f in files:
            if f.endswith('.xml'):
                p = os.path.join(folder, f)
                text = open(p, encoding='utf-8').read()
                if '@macro/' in text:
                    open(p, 'w', encoding='utf-8').write(use_re.sub(lambda m: macros[m.group(1)], text))


def library_res(aar_files, work):
    """Compiles each library's res into a flat zip; returns [(aar, zip or None, R.txt text, package)]."""
    out = []
    for aar in aar_files:
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            rtxt = z.read('R.txt').decode() if 'R.txt' in names else ''
            manifest = z.read('AndroidManifest.xml').decode('utf-8', 'replace') if 'AndroidManifest.xml' in names else ''
            package = re.search(r'package="([^"]+)"', manifest)
            package = package.group(1) if package else None
            res_entries = [n for n in names if n.startswith('res/') and not n.endswith('/')]
            flat = None
            if res_entries:
                flat = os.path.join(work, 'lib-flat', name + '.zip')
                stamp = flat + '.stamp'
                key = digest([aar])
                if not up_to_date(stamp, key):
                    res_dir = os.path.join(work, 'lib-res', name)
                    shutil.rmtree(res_dir, ignore_errors=True)
                    for n in res_entries:
                        z.extract(n, res_dir)
                    inline_macros(os.path.join(res_dir, 'res'))
                    os.makedirs(os.path.dirname(flat), exist_ok=True)
                    run(['aapt2', 'compile', '--dir', os.path.join(res_dir, 'res'), '-o', flat])
                    open(stamp, 'w').write(key)
        out.append((aar, flat, rtxt, package))
    return out


def framework_stub(android_all, work):
    """A package 'android' (id 0x01) with the public symbols android-all has and framework-res.apk (API 29) lacks."""
    apk = os.path.join(work, 'framework-stub.apk')
    if os.path.exists(apk):
        return apk
    known = set(re.findall(r'resource 0x01\w+ (\w+/\S+)', run(['aapt2', 'dump', 'resources', FRAMEWORK])))
    listing = run(['javap', '-constants', '-cp', android_all] + ['android.R$' + t for t in sorted(STUB_TYPES)])
    symbols = []
    rtype = None
    for line in listing.splitlines():
        m = re.match(r'public final class android\.R\$(\w+)', line)
        if m:
            rtype = m.group(1)
        m = re.match(r'\s*public static final int (\w+) = (-?\d+);', line)
        if m and f'{rtype}/{m.group(1)}' not in known:
            symbols.append((rtype, m.group(1), int(m.group(2)) & 0xffffffff))
    res = os.path.join(work, 'framework-stub', 'res', 'values')
    os.makedirs(res, exist_ok=True)
    value = {'attr': '<attr name="{}" format="reference|string|integer|boolean|color|float|dimension|fraction"/>',
             'color': '<color name="{}">#000000</color>', 'dimen': '<dimen name="{}">0dp</dimen>',
             'id': '<item type="id" name="{}"/>', 'string': '<string name="{}"></string>',
             'drawable': '<drawable name="{}">#000000</drawable>', 'integer': '<integer name="{}">0</integer>',
             'bool': '<bool name="{}">false</bool>'}
    with open(os.path.join(res, 'values.xml'), 'w') as f:
        f.write('<resources>\n')
        for t, n, _ in symbols:
            f.write(value[t].format(n) + '\n')
            f.write(f'<public type="{t}" name="{n}"/>\n')
        f.write('</resources>\n')
    with open(os.path.join(work, 'framework-stub', 'ids.txt'), 'w') as f:
        for t, n, v in symbols:
            f.write(f'android:{t}/{n} = 0x{v:08x}\n')
    with open(os.path.join(work, 'framework-stub', 'AndroidManifest.xml'), 'w') as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    flat = os.path.join(work, 'framework-stub', 'res.zip')
    run(['aapt2', 'compile', '--dir', os.path.dirname(res), '-o', flat])
    run(['aapt2', 'link', '-o', apk, '--manifest', os.path.join(work, 'framework-stub', 'AndroidManifest.xml'),
         '--stable-ids', os.path.join(work, 'framework-stub', 'ids.txt'), flat])
    return apk


def committed_ids():
    """(type, field) -> id from the committed R.java."""
    ids = {}
    rtype = None
    for line in open(R_JAVA):
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            rtype = m.group(1)
        m = re.match(r'\s*public static final int (\w+) = (\d+);', line)
        if m:
            ids[(rtype, m.group(1))] = int(m.group(2))
    return ids


def app_resource_names():
    """field name -> real resource name for app resources whose names hold dots (styles)."""
    names = {}
    for folder, _, files in os.walk(APP_RES):
        for f in files:
            if f.endswith('.xml') and os.path.basename(folder).startswith('values'):
                for n in re.findall(r'<style\s+name="([^"]+)"', open(os.path.join(folder, f), encoding='utf-8').read()):
                    names[('style', n.replace('.', '_'))] = n
    return names


def parse_rtxt(text):
    ints, arrays = {}, {}
    for line in text.splitlines():
        parts = line.split(' ', 3)
        if len(parts) < 4:
            continue
        if parts[0] == 'int':
            ints[(parts[1], parts[2])] = parts[3]
        elif parts[0] == 'int[]':
            arrays[(parts[1], parts[2])] = parts[3]
    return ints, arrays


def link(libs, android_all, work, manifest):
    stub = framework_stub(android_all, work)
    app_flat = os.path.join(work, 'app.zip')
    if os.path.isdir(APP_RES):
        run(['aapt2', 'compile', '--dir', APP_RES, '-o', app_flat])
    ids = committed_ids()
    names = app_resource_names()
    with open(os.path.join(work, 'stable-ids.txt'), 'w') as f:
        for (t, n), v in sorted(ids.items(), key=lambda kv: kv[1]):
            f.write(f'{APP_PACKAGE}:{t}/{names.get((t, n), n)} = 0x{v:08x}\n')
    apk = os.path.join(work, 'resources.apk')
    rtxt = os.path.join(work, 'R.txt')
    cmd = ['aapt2', 'link', '-o', apk, '-I', FRAMEWORK, '-I', stub, '--manifest', manifest,
           '--stable-ids', os.path.join(work, 'stable-ids.txt'), '--output-text-symbols', rtxt,
           '--auto-add-overlay', '--no-version-vectors']
    for _, flat, _, _ in libs:
        if flat:
            cmd += ['-R', flat]
    if os.path.exists(app_flat):
        cmd += ['-R', app_flat]
    # The libraries' assets go into the apk too (e.g. libphonenumber's metadata, read through getAssets()).
    assets = os.path.join(work, 'assets')
    shutil.rmtree(assets, ignore_errors=True)
    for aar, _, _, _ in libs:
        with zipfile.ZipFile(aar) as z:
            for n in z.namelist():
                if n.startswith('assets/') and not n.endswith('/'):
                    z.extract(n, work)
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    run(cmd)
    ints, arrays = parse_rtxt(open(rtxt).read())
    wrong = [f'{t}/{n}: R.java 0x{v:08x}, aapt2 {ints[(t, n)]}' for (t, n), v in ids.items()
             if (t, n) in ints and int(ints[(t, n)], 16) != v]
    missing = sorted(f'{t}/{n}' for (t, n) in ids if (t, n) not in ints)
    if wrong:
        sys.exit('resource ids differ from the committed R.java:\n  ' + '\n  '.join(wrong))
    if missing:
        print(f'[android.py] {len(missing)} resources of R.java are not in res yet, e.g. ' + ', '.join(missing[:10]))
    return apk, ints, arrays


def library_r_classes(libs, ints, arrays, out_dir):
    by_package = {}
    for _, _, text, package in libs:
        if package and text and package != APP_PACKAGE:
            li, la = parse_rtxt(text)
            entry = by_package.setdefault(package, ({}, {}))
            entry[0].update({k: ints[k] for k in li if k in ints})
            entry[1].update({k: arrays[k] for k in la if k in arrays})
    shutil.rmtree(out_dir, ignore_errors=True)
    for package, (li, la) in by_package.items():
        types = {}
        for (t, n), v in li.items():
            types.setdefault(t, []).append(f'    public static final int {n} = {v};')
        for (t, n), v in la.items():
            types.setdefault(t, []).append(f'    public static final int[] {n} = {v};')
        path = os.path.join(out_dir, *package.split('.'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, 'w') as f:
            f.write(f'package {package};\n\n// Written by build/android.py from the library\'s R.txt and the app\'s final ids.\n')
            f.write('public final class R {\n')
            for t in sorted(types):
                f.write(f'  public static final class {t} {{\n' + '\n'.join(sorted(types[t])) + '\n  }\n')
            f.write('}\n')


def main():
    argv = sys.argv[1:]
    if argv and argv[0] == '--res-only':
        out = argv[argv.index('--out') + 1]
        android_all = next(iter(sorted(__import__('glob').glob(os.path.expanduser(
            '~/.m2/repository/org/robolectric/android-all/*/android-all-*.jar')))), None)
        work = os.path.join(out, 'android')
        os.makedirs(work, exist_ok=True)
        manifest = MANIFEST
        if not os.path.exists(manifest):
            manifest = os.path.join(work, 'AndroidManifest.xml')
            open(manifest, 'w').write(f'<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="{APP_PACKAGE}"/>\n')
        libs = library_res(aars(os.path.join(ROOT, 'target/aars/main')), work)
        link(libs, android_all, work, manifest)
        print('[android.py] resources linked')
        return
    target, android_all = argv
    work = os.path.join(target, 'android')
    os.makedirs(work, exist_ok=True)
    main_aars = aars(os.path.join(target, 'aars/main'))
    main_names = {os.path.basename(a) for a in main_aars}
    test_aars = [a for a in aars(os.path.join(target, 'aars/test')) if os.path.basename(a) not in main_names]
    unpack_classes(main_aars, os.path.join(target, 'classes'), work)
    unpack_classes(test_aars, os.path.join(target, 'test-classes'), work)
    libs = library_res(main_aars, work)
    apk, ints, arrays = link(libs, android_all, work, MANIFEST)
    library_r_classes(libs, ints, arrays, os.path.join(target, 'generated-sources/r'))
    config = os.path.join(target, 'test-classes/com/android/tools/test_config.properties')
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, 'w') as f:
        f.write(f'android_merged_manifest={MANIFEST}\nandroid_resource_apk={apk}\nandroid_custom_package={APP_PACKAGE}\n')


if __name__ == '__main__':
    main()
