#!/usr/bin/env python3
"""The Android steps of the Maven build that no Maven plugin does here (no Gradle, no AGP).

  unpack TARGET             (libs module) AARs in TARGET/aars -> classes into TARGET/classes;
                            res/, R.txt and manifest into TARGET/aar/NAME, rewritten so that
                            Debian's aapt (API 29 framework) reads them.
  resources TARGET ROOT     (app module) aapt compiles ROOT/src/main/res with the AARs' res into
                            TARGET/app.ap_; writes R.java for the app's packages and each
                            library's package; writes the test config Robolectric reads.
  kapt-input TARGET SRC     copies SRC to TARGET/kapt-input without the hand-kept files that kapt
                            writes again (Hilt_X, X_GeneratedInjector, X_HiltModules of
                            @HiltViewModel classes, *_ProvideFactory / *Module_*Factory).
  kapt-clean TARGET SRC     deletes kapt's copies of files SRC keeps by hand, then links SRC as
                            TARGET/java-src, the module's source folder (kapt reads the module's
                            source folder too, so it must not be there while kapt runs).
"""
import os, re, shutil, subprocess, sys, zipfile
from xml.etree import ElementTree as ET

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGES = ['com.app.btaregak.user', 'com.app.btaregak.user.core.component',
                'com.app.btaregak.user.core.navigation'] + [
    f'com.app.btaregak.user.features.{f}.presentation'
    for f in ('auth', 'common', 'home', 'main', 'more', 'myorders', 'splash', 'whatsnew')]


def unpack(target):
    classes, out = os.path.join(target, 'classes'), os.path.join(target, 'aar')
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(classes, exist_ok=True)
    aars = sorted(f for f in os.listdir(os.path.join(target, 'aars')) if f.endswith('.aar'))
    macros = {}
    for name in aars:
        dest = os.path.join(out, name[:-4])
        with zipfile.ZipFile(os.path.join(target, 'aars', name)) as z:
            for entry in z.namelist():
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    extract_jar(z.read(entry), classes)
                elif entry.startswith('res/') or entry in ('R.txt', 'AndroidManifest.xml'):
                    if re.match(r'res/[a-z]+(-[a-z0-9]+)*-v(3[0-9])/', entry) and not entry.endswith('/'):
                        continue  # API 30+ resources: the API 29 framework lacks their attributes
                    if not entry.endswith('/'):
                        z.extract(entry, dest)
        for xml in walk(os.path.join(dest, 'res'), '.xml'):
            text = open(xml, encoding='utf-8').read()
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                macros[m.group(1)] = m.group(2).strip()
    for name in aars:
        for xml in walk(os.path.join(out, name[:-4], 'res'), '.xml'):
            fix_resource(xml, macros)


def extract_jar(data, classes):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.namelist():
            if entry.endswith('/') or entry.endswith('module-info.class') or \
                    re.match(r'META-INF/.*\.(SF|RSA|DSA|MF)$', entry):
                continue
            jar.extract(entry, classes)


def walk(top, ext):
    for d, _, files in os.walk(top):
        for f in files:
            if f.endswith(ext):
                yield os.path.join(d, f)


def fix_resource(path, macros):
    text = orig = open(path, encoding='utf-8').read()
    folder = os.path.basename(os.path.dirname(path))
    text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    if folder.startswith('values'):
        text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)
        text = re.sub(r'<attr (format="[^"]*" )?(name="android:[^"]+")( format="[^"]*")?', r'<attr \2', text)
        text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
        text = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe_styleable, text, flags=re.S)
    else:
        text = text.replace('="@id/', '="@+id/')
    if 'android:lStar=' in text:
        text = text.replace('android:lStar=', 'app:lStar=')
        if 'xmlns:app=' not in text:
            text = re.sub(r'(<[a-zA-Z-]+)', r'\1 xmlns:app="http://schemas.android.com/apk/res-auto"', text, 1)
    if text != orig:
        open(path, 'w', encoding='utf-8').write(text)


def dedupe_styleable(match):
    seen = set()

    def one(m):
        if m.group(1) in seen:
            return ''
        seen.add(m.group(1))
        return m.group(0)
    return re.sub(r'\s*<attr name="([^"]+)"[^>]*?/>', one, match.group(0))


def resources(target, root):
    libs = os.path.join(root, 'libs', 'target', 'aar')
    gen, syms = os.path.join(target, 'generated-sources', 'r'), os.path.join(target, 'symbols')
    for d in (gen, syms, os.path.join(target, 'aapt-r')):
        shutil.rmtree(d, ignore_errors=True)
        os.makedirs(d)
    manifest = os.path.join(root, 'src', 'main', 'AndroidManifest.xml')
    res = app_res(os.path.join(root, 'src', 'main', 'res'), os.path.join(target, 'app-res'))
    lib_dirs = sorted(os.listdir(libs))
    cmd = ['aapt', 'package', '-f', '-m', '-J', os.path.join(target, 'aapt-r'), '--auto-add-overlay',
           '--no-version-vectors', '--output-text-symbols', syms, '-M', manifest, '-S', res]
    for lib in lib_dirs:
        if os.path.isdir(os.path.join(libs, lib, 'res')):
            cmd += ['-S', os.path.join(libs, lib, 'res')]
    cmd += ['-I', FRAMEWORK, '-F', os.path.join(target, 'app.ap_')]
    if subprocess.run(cmd).returncode:
        sys.exit('aapt failed')
    table = read_symbols(os.path.join(syms, 'R.txt'))
    own = own_symbols(os.path.join(root, 'src', 'main', 'res'), table)
    add_dropped_indices(table, [os.path.join(libs, lib, 'R.txt') for lib in lib_dirs])
    write_r(gen, 'com.app.btaregak.user.res', 'AllR', table, None, final=False)
    for pkg in APP_PACKAGES:
        write_r(gen, pkg, 'R', table, own, final=True)
    done = set(APP_PACKAGES)
    for lib in lib_dirs:
        rtxt = os.path.join(libs, lib, 'R.txt')
        pkg = ET.parse(os.path.join(libs, lib, 'AndroidManifest.xml')).getroot().get('package')
        if pkg in done or not os.path.exists(rtxt) or not os.path.getsize(rtxt):
            continue
        done.add(pkg)
        types = sorted({line.split()[1] for line in open(rtxt) if line.strip()})
        write_extending_r(gen, pkg, types)
    config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={manifest}\nandroid_resource_apk={target}/app.ap_\n'
                f'android_custom_package=com.app.btaregak.user\n')


def app_res(src, dest):
    """A copy of the app's res in which res/navigation, a folder Debian's aapt does not know, is
    compiled as res/xml (NavInflater reads either), and forward @id/ references are @+id/."""
    shutil.rmtree(dest, ignore_errors=True)
    shutil.copytree(src, dest)
    nav = os.path.join(dest, 'navigation')
    if os.path.isdir(nav):
        os.makedirs(os.path.join(dest, 'xml'), exist_ok=True)
        for f in os.listdir(nav):
            os.rename(os.path.join(nav, f), os.path.join(dest, 'xml', f))
        os.rmdir(nav)
    for path in walk(dest, '.xml'):
        text = open(path, encoding='utf-8').read()
        new = text.replace('@navigation/', '@xml/')
        if not os.path.basename(os.path.dirname(path)).startswith('values'):
            new = new.replace('="@id/', '="@+id/')
        if new != text:
            open(path, 'w', encoding='utf-8').write(new)
    return dest


def read_symbols(path):
    """R.txt lines: 'int type name value' or 'int[] styleable name { ... }'."""
    table = {}
    for line in open(path):
        kind, rtype, name, value = line.rstrip('\n').split(' ', 3)
        table.setdefault(rtype, []).append((kind, name, value))
    return table


def add_dropped_indices(table, rtxts):
    """Styleable indices of attributes dropped for the API 29 framework (X_android_lStar) point at
    the same-named app attribute (X_lStar), which the rewritten resources use instead."""
    have = {name: value for kind, name, value in table.get('styleable', []) if kind == 'int'}
    for rtxt in rtxts:
        for line in open(rtxt) if os.path.exists(rtxt) else []:
            parts = line.split()
            if len(parts) == 4 and parts[:2] == ['int', 'styleable'] and parts[2] not in have:
                same = parts[2].replace('_android_', '_', 1)
                if same in have:
                    have[parts[2]] = have[same]
                    table['styleable'].append(('int', parts[2], have[same]))


def own_symbols(res, table):
    """Names the app's own res defines: file names, values entries, @+id/ and their styleables."""
    names = set()
    for path in walk(res, ''):
        folder, base = os.path.basename(os.path.dirname(path)), os.path.basename(path)
        if not folder.startswith('values'):
            names.add(base.split('.')[0])
        text = open(path, encoding='utf-8', errors='ignore').read() if path.endswith('.xml') else ''
        names.update(re.findall(r'@\+id/([A-Za-z0-9_]+)', text))
        names.update(n.replace('.', '_') for n in re.findall(r'\bname="([^"]+)"', text))
    return names


def write_r(gen, pkg, cls, table, own, final):
    mod = 'public static final' if final else 'public static'
    lines = [f'package {pkg};', '', f'public final class {cls} {{' if final else f'public class {cls} {{']
    for rtype in sorted(table):
        entries = [e for e in table[rtype] if own is None or e[1] in own or
                   (rtype == 'styleable' and e[1].split('_')[0] in own)]
        if not entries:
            continue
        lines.append(f'  {mod} class {rtype} {{' if final else f'  public static class {rtype} {{')
        for kind, name, value in entries:
            value = 'new int[] ' + value if kind == 'int[]' else value
            lines.append(f'    {mod} {kind} {name} = {value};')
        lines.append('  }')
    lines.append('}')
    write_java(gen, pkg, cls, lines)


def write_extending_r(gen, pkg, types):
    """A library's R: its nested classes extend the full table's, so the library's compiled
    getstatic R$type.name resolves to the one table's value."""
    lines = [f'package {pkg};', '', 'public final class R {']
    lines += [f'  public static final class {t} extends com.app.btaregak.user.res.AllR.{t} {{}}' for t in types]
    lines.append('}')
    write_java(gen, pkg, 'R', lines)


def write_java(gen, pkg, cls, lines):
    d = os.path.join(gen, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, cls + '.java'), 'w') as f:
        f.write('\n'.join(lines) + '\n')


def hand_kept_regenerated(src):
    """Hand-kept files under SRC that kapt would write again."""
    out = set()
    for path in walk(src, ''):
        rel = os.path.relpath(path, src)
        base = os.path.basename(rel)
        if re.search(r'(_ProvideFactory|Module_\w+Factory)\.java$', base):
            out.add(rel)
        if path.endswith('.kt') or path.endswith('.java'):
            text = open(path, encoding='utf-8').read()
            d, name = os.path.dirname(rel), base.rsplit('.', 1)[0]
            if re.search(r'@(AndroidEntryPoint|HiltAndroidApp)\b', text):
                out.update({os.path.join(d, f'Hilt_{name}.java'), os.path.join(d, f'{name}_GeneratedInjector.java')})
            if re.search(r'@HiltViewModel\b', text):
                out.add(os.path.join(d, f'{name}_HiltModules.java'))
    return {r for r in out if os.path.exists(os.path.join(src, r))}


def kapt_input(target, src):
    dest = os.path.join(target, 'kapt-input')
    shutil.rmtree(dest, ignore_errors=True)
    if os.path.islink(os.path.join(target, 'java-src')):
        os.remove(os.path.join(target, 'java-src'))
    skip = hand_kept_regenerated(src)
    shutil.copytree(src, dest, ignore=lambda d, names: [
        n for n in names if os.path.relpath(os.path.join(d, n), src) in skip])


def kapt_clean(target, src):
    for gen in (os.path.join(target, 'generated-sources', 'kapt', 'compile'),):
        for path in walk(gen, '.java'):
            if os.path.exists(os.path.join(src, os.path.relpath(path, gen))):
                os.remove(path)
    link = os.path.join(target, 'java-src')
    if not os.path.islink(link):
        os.symlink(os.path.abspath(src), link)


if __name__ == '__main__':
    step, args = sys.argv[1], sys.argv[2:]
    {'unpack': unpack, 'resources': resources, 'kapt-input': kapt_input, 'kapt-clean': kapt_clean}[step](*args)
