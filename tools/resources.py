"""Android resources for the Maven build; run by exec-maven-plugin in generate-sources:
    python3 tools/resources.py <target dir>

Needs Debian's aapt1 and the API 29 framework resources:
    apt-get install -y aapt android-framework-res

1. Each AAR that maven-dependency-plugin copied to target/aars: classes.jar and libs/*.jar are
   unpacked into target/classes, res/ is copied, patched for aapt1, to target/res/<group>/<artifact>.
   Test-scope AARs (target/test-aars) only give their classes, to target/test-classes.
2. src/main/res is copied to target/res/app with a values/public.xml that pins the ids of
   R.java and a values/generated_ids.xml that declares every R.id (and every @id/ a library uses).
3. aapt builds target/resources.ap_ and R.java.
4. R.java has anim at type 0x01 but aapt1 needs attr there: public.xml swaps types 0x01 and 0x04
   and swap_types.py swaps them back in the .ap_ and in aapt's R.java.
5. aapt's R becomes one shared R (package SHARED_R), each library package gets a tiny R whose
   inner classes extend it. The hand-written src/main/java/.../R.java is the app's R.
6. R.java is checked against the result; Robolectric's test_config.properties is written.
"""
import os
import re
import shutil
import subprocess
import sys
import xml.etree.ElementTree as ET
import zipfile

from swap_types import Swapper

APP_PACKAGE = 'com.lordalia.app.lock'
SHARED_R = 'com.lordalia.app.lock.generated'
APP_R = 'src/main/java/com/lordalia/app/lock/R.java'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = 'src/main/AndroidManifest.xml'
APP_RES = 'src/main/res'
ASSETS = 'src/main/assets'
POM = '{http://maven.apache.org/POM/4.0.0}'
SWAP = Swapper(0x01, 0x04)

# values element -> resource type
VALUE_TYPES = {'string-array': 'array', 'integer-array': 'array', 'array': 'array',
               'declare-styleable': 'styleable', 'eat-comment': None, 'skip': None}


def fail(message):
    sys.exit('resources.py: ' + message)


def rewrite(path, edit):
    with open(path, encoding='utf-8') as f:
        text = f.read()
    new = edit(text)
    if new != text:
        with open(path, 'w', encoding='utf-8') as f:
            f.write(new)


# 1. AARs

class Aar:
    def __init__(self, root, path):
        rel = os.path.relpath(path, root).split(os.sep)
        self.path, self.group, self.artifact = path, '.'.join(rel[:-3]), rel[-3]
        self.key = self.group + ':' + self.artifact
        with zipfile.ZipFile(path) as z:
            manifest = z.read('AndroidManifest.xml').decode('utf-8')
        self.package = re.search(r'package="([^"]+)"', manifest).group(1)
        self.deps = []
        pom = path[:-4] + '.pom'
        if os.path.exists(pom):
            for dep in ET.parse(pom).getroot().iterfind(POM + 'dependencies/' + POM + 'dependency'):
                if (dep.findtext(POM + 'scope') or 'compile') in ('compile', 'runtime'):
                    self.deps.append(dep.findtext(POM + 'groupId') + ':' + dep.findtext(POM + 'artifactId'))


def find_aars(root):
    found = []
    for folder, _, files in os.walk(root):
        found += [Aar(root, os.path.join(folder, f)) for f in files if f.endswith('.aar')]
    return sorted(found, key=lambda a: a.key)


def dependents_first(aars):
    """aapt1 lets the leftmost -S win, so a library must come before the ones it depends on."""
    by_key, done, order = {a.key: a for a in aars}, set(), []

    def visit(aar):
        if aar.key not in done:
            done.add(aar.key)
            for dep in aar.deps:
                if dep in by_key:
                    visit(by_key[dep])
            order.append(aar)
    for aar in aars:
        visit(aar)
    return order[::-1]


def unpack_classes(aar, classes):
    with zipfile.ZipFile(aar.path) as z:
        for name in z.namelist():
            if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                with z.open(name) as jar, zipfile.ZipFile(jar) as j:
                    j.extractall(classes, [n for n in j.namelist() if not n.startswith('META-INF/')])


def unpack_res(aar, dest):
    """Copy res/ and patch it for aapt1; returns dest, or None when the AAR has no resources."""
    with zipfile.ZipFile(aar.path) as z:
        names = [n for n in z.namelist() if n.startswith('res/') and not n.endswith('/')]
        if not names:
            return None
        shutil.rmtree(dest, ignore_errors=True)
        for name in names:
            z.extract(name, dest)
    res = os.path.join(dest, 'res')
    for folder in os.listdir(res):
        if folder.startswith('values'):
            for f in os.listdir(os.path.join(res, folder)):
                rewrite(os.path.join(res, folder, f), patch_values)
    return res


def patch_values(text):
    # aapt1 knows no <id> element, nor a format on an android: attr (constraintlayout)
    text = re.sub(r'<id(\s[^>]*?)\s*/>', r'<item type="id"\1/>', text)
    return re.sub(r'<attr\s[^>]*name="android:[^>]*>',
                  lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)


def used_ids(res_dirs):
    """Every @id/x in the XML of res_dirs: aapt1 rejects an @id/ that is not declared before."""
    ids = set()
    for res in res_dirs:
        for folder, _, files in os.walk(res):
            for f in files:
                if f.endswith('.xml'):
                    with open(os.path.join(folder, f), encoding='utf-8', errors='replace') as x:
                        ids.update(re.findall(r'(?<![\w:+*])@id/([\w.]+)', x.read()))
    return ids


# 2. the app's resources with R.java's ids

def read_r(path):
    """{(type, field): id} of a hand-written or generated R.java (int fields only)."""
    fields, kind = {}, None
    with open(path, encoding='utf-8') as f:
        for line in f:
            m = re.search(r'class (\w+)\s*(extends \S+\s*)?\{', line)
            if m:
                kind = m.group(1)
            for name, value in re.findall(r'int (\w+)\s*=\s*(0x[0-9a-fA-F]+)\s*;', line):
                fields[(kind, name)] = int(value, 16)
    return fields


def app_resources(res):
    """{(type, R field name): resource name} of the resources under res."""
    found = {}
    for folder in os.listdir(res):
        kind = folder.split('-')[0]
        for f in os.listdir(os.path.join(res, folder)):
            if f.startswith('.'):
                continue
            if kind != 'values':
                found[(kind, f.split('.')[0])] = f.split('.')[0]
                continue
            for element in ET.parse(os.path.join(res, folder, f)).getroot():
                name = element.get('name')
                value_kind = element.get('type') if element.tag == 'item' else VALUE_TYPES.get(element.tag, element.tag)
                if name and value_kind:
                    found[(value_kind, name.replace('.', '_'))] = name
    return found


def stage_app_res(dest, r_ids, lib_ids):
    shutil.rmtree(dest, ignore_errors=True)
    if os.path.isdir(APP_RES):
        shutil.copytree(APP_RES, dest)
    os.makedirs(os.path.join(dest, 'values'), exist_ok=True)
    have = app_resources(dest)
    public, missing = [], []
    for (kind, field), rid in sorted(r_ids.items(), key=lambda kv: kv[1]):
        name = field if kind == 'id' else have.get((kind, field))
        if name is None:
            missing.append('%s.%s' % (kind, field))
            continue
        public.append('    <public type="%s" name="%s" id="0x%08x"/>' % (kind, name, SWAP.res_id(rid)))
    ids = {f for (kind, f) in r_ids if kind == 'id'} | lib_ids
    ids -= {f for (kind, f) in have if kind == 'id'}
    write_values(os.path.join(dest, 'values', 'public.xml'), public)
    write_values(os.path.join(dest, 'values', 'generated_ids.xml'),
                 ['    <item type="id" name="%s"/>' % i for i in sorted(ids)])
    return missing


def write_values(path, lines):
    if os.path.exists(path):
        fail(path + ' is generated: remove it from ' + APP_RES)
    with open(path, 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % '\n'.join(lines))


# 5. R classes

def shared_r(aapt_r, dest):
    """aapt's R, swapped back, as one non-final R that the library Rs extend."""
    with open(aapt_r, encoding='utf-8') as f:
        text = SWAP.java(f.read())
    text = text.replace('package %s;' % APP_PACKAGE, 'package %s;' % SHARED_R, 1)
    text = re.sub(r'public (static )?final class', r'public \1class', text)
    write(os.path.join(dest, *SHARED_R.split('.'), 'R.java'), text)
    return re.findall(r'public static class (\w+)', text)


def library_r(package, kinds, dest):
    inner = ''.join('    public static final class %s extends %s.R.%s {\n    }\n' % (k, SHARED_R, k)
                    for k in kinds)
    write(os.path.join(dest, *package.split('.'), 'R.java'),
          'package %s;\n\npublic final class R {\n%s}\n' % (package, inner))


def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w', encoding='utf-8') as f:
        f.write(text)


def main(target):
    for tool, package in ((shutil.which('aapt'), 'aapt'), (os.path.exists(FRAMEWORK), 'android-framework-res')):
        if not tool:
            fail('missing %s: apt-get install -y aapt android-framework-res' % package)
    if not os.path.exists(MANIFEST):
        fail('missing ' + MANIFEST)
    classes, test_classes = os.path.join(target, 'classes'), os.path.join(target, 'test-classes')
    res_root, gen = os.path.join(target, 'res'), os.path.join(target, 'generated-sources')
    ap_ = os.path.join(target, 'resources.ap_')

    aars = dependents_first(find_aars(os.path.join(target, 'aars')))
    lib_res = []
    for aar in aars:
        unpack_classes(aar, classes)
        res = unpack_res(aar, os.path.join(res_root, aar.group, aar.artifact))
        if res:
            lib_res.append(res)
    for aar in find_aars(os.path.join(target, 'test-aars')):
        unpack_classes(aar, test_classes)

    r_ids = read_r(APP_R)
    app_res = os.path.join(res_root, 'app')
    missing = stage_app_res(app_res, r_ids, used_ids(lib_res + [APP_RES]))

    aapt_gen = os.path.join(gen, 'aapt')
    shutil.rmtree(aapt_gen, ignore_errors=True)
    os.makedirs(aapt_gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', MANIFEST, '-I', FRAMEWORK,
           '-F', ap_, '-J', aapt_gen]
    if os.path.isdir(ASSETS):
        cmd += ['-A', ASSETS]
    for res in [app_res] + lib_res:
        cmd += ['-S', res]
    if subprocess.run(cmd).returncode:
        fail('aapt failed: ' + ' '.join(cmd))
    SWAP.apk(ap_)

    r_dir = os.path.join(gen, 'r')
    shutil.rmtree(r_dir, ignore_errors=True)
    aapt_r = os.path.join(aapt_gen, *APP_PACKAGE.split('.'), 'R.java')
    kinds = shared_r(aapt_r, r_dir)
    for package in sorted({a.package for a in aars} - {APP_PACKAGE}):
        library_r(package, kinds, r_dir)
    shutil.rmtree(aapt_gen)

    built = read_r(os.path.join(r_dir, *SHARED_R.split('.'), 'R.java'))
    wrong = ['%s.%s is 0x%08x in R.java but 0x%08x in the resources' % (k, f, v, built[(k, f)])
             for (k, f), v in sorted(r_ids.items()) if (k, f) in built and built[(k, f)] != v]
    if missing:
        write(os.path.join(res_root, 'missing.txt'), '\n'.join(missing) + '\n')
        print('resources.py: warning: %d R.java fields have no resource in %s (%s): %s ...'
              % (len(missing), APP_RES, os.path.join(res_root, 'missing.txt'), ' '.join(missing[:8])))
    if wrong:
        fail('\n'.join(wrong))

    base = os.path.abspath('.')
    write(os.path.join(test_classes, 'com', 'android', 'tools', 'test_config.properties'),
          'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\n'
          'android_custom_package=%s\n' % (os.path.abspath(ap_), os.path.join(base, MANIFEST),
                                           os.path.join(base, ASSETS), APP_PACKAGE))


if __name__ == '__main__':
    main(sys.argv[1] if len(sys.argv) > 1 else 'target')
