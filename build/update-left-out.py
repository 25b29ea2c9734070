#!/usr/bin/env python3
"""Finds the first commit's files that compile now, and rewrites build/left-out.txt (--write).

usage: python3 build/update-left-out.py [--write]
Starts from every file of src/main/java at the first commit, compiles Kotlin then Java with the
compilers from ~/.m2 (as the build does, stubs/ and R included), drops the files with errors and
repeats until both compile clean. Each left-out file is listed with its first error.
Run `mvn -B test` once before (dependencies, AAR classes, R.java).
"""
import os, re, subprocess, sys, shutil, glob, time
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(ROOT)
R = os.path.expanduser('~/.m2/repository')
WORK = os.environ.get('LEFT_OUT_WORK', os.path.join(ROOT, 'target', 'left-out-check'))
KJARS = [f'{R}/org/jetbrains/kotlin/kotlin-compiler/2.1.0/kotlin-compiler-2.1.0.jar',
         f'{R}/org/jetbrains/kotlin/kotlin-stdlib/2.1.0/kotlin-stdlib-2.1.0.jar',
         f'{R}/org/jetbrains/kotlin/kotlin-script-runtime/2.1.0/kotlin-script-runtime-2.1.0.jar',
         f'{R}/org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar',
         f'{R}/org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar',
         f'{R}/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.6.4/kotlinx-coroutines-core-jvm-1.6.4.jar', f'{R}/org/jetbrains/annotations/13.0/annotations-13.0.jar']
COMPOSE = f'{R}/org/jetbrains/kotlin/kotlin-compose-compiler-plugin/2.1.0/kotlin-compose-compiler-plugin-2.1.0.jar'

def classpath():
    out = os.path.join(WORK, 'cp.txt')
    subprocess.run(['mvn', '-B', '-q', '-o', 'dependency:build-classpath', f'-Dmdep.outputFile={out}',
                    '-Dmdep.includeScope=compile'], check=True)
    cp = [p for p in open(out).read().strip().split(':') if not p.endswith('.aar')]
    for d in sorted(glob.glob('target/aar-x/*/')):
        cp += [os.path.abspath(j) for j in [d + 'classes.jar'] + glob.glob(d + 'libs/*.jar') if os.path.exists(j)]
    return cp

def files_under(d, exts):
    out = []
    for dp, _, ns in os.walk(d):
        out += [os.path.join(dp, n) for n in ns if n.endswith(exts)]
    return sorted(out)

def main():
    write = '--write' in sys.argv
    os.makedirs(WORK, exist_ok=True)
    cp = classpath()
    root = subprocess.run(['git', 'rev-list', '--max-parents=0', 'HEAD'], capture_output=True, text=True).stdout.split()[-1]
    first = subprocess.run(['git', 'ls-tree', '-r', '--name-only', root, 'src/main/java'], capture_output=True, text=True).stdout.split()
    # a file moved since (to its package's folder) counts under its new path, with the added files
    first = [f for f in first if f.endswith(('.java', '.kt')) and os.path.exists(f)]
    extra = [f for f in files_under('src/main/java', ('.java', '.kt')) if f not in first]  # added files (MainActivity)
    # files added since (the app's own classes written for the gaps) are dropped the same way while
    # they wait on first-commit files that are out
    first = first + extra
    extra = []
    included = list(first)
    dropped = {}
    for f in first:  # A.2.java: a second copy of class A, whose one built copy is A.java
        m = re.match(r'(.*)\.\d+\.java$', f)
        if m and m.group(1) + '.java' in first:
            dropped[f] = f'a second copy of {os.path.basename(m.group(1))}; the built copy is {os.path.basename(m.group(1))}.java'
            included.remove(f)
    stubs = files_under('stubs', ('.java', '.kt')) + files_under('target/generated-sources/r', ('.java',))
    t0 = time.time()
    while True:
        changed = False
        # Kotlin until clean
        while True:
            kt = [f for f in included + extra if f.endswith('.kt')] + [f for f in stubs if f.endswith('.kt')]
            java = [f for f in included + extra + stubs if f.endswith('.java')]
            kout = f'{WORK}/k'; shutil.rmtree(kout, ignore_errors=True); os.makedirs(kout)
            with open(f'{WORK}/kargs', 'w') as fh:
                fh.write('\n'.join(['-no-stdlib', '-no-reflect', '-jvm-target', '17', '-nowarn', '-Xjvm-default=all',
                                    f'-Xplugin={COMPOSE}', '-d', kout, '-classpath', ':'.join(cp)] + kt + java))
            r = subprocess.run(['java', '-Xmx8g', '-cp', ':'.join(KJARS), 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
                                f'@{WORK}/kargs'], capture_output=True, text=True)
            errs = {}
            for m in re.finditer(r'^(?:e: (?:file://)?)?(\S+?\.(?:kt|java)):(\d+):\d+:? (?:error: )?(.*)$', r.stdout + r.stderr, re.M):
                p = os.path.relpath(m.group(1), ROOT)
                errs.setdefault(p, f'{m.group(2)}: {m.group(3)}')
            print(f'[{time.time()-t0:.0f}s] kotlinc rc={r.returncode} errors in {len(errs)} files', flush=True)
            if r.returncode == 0:
                break
            bad = [p for p in errs if p in included]
            if not bad:
                print((r.stdout + r.stderr)[-5000:]); sys.exit(1)
            for p in bad:
                dropped[p] = errs[p]; included.remove(p)
            changed = True
        # Java
        jout = f'{WORK}/j'; shutil.rmtree(jout, ignore_errors=True); os.makedirs(jout)
        java = [f for f in included + extra + stubs if f.endswith('.java')]
        with open(f'{WORK}/jargs', 'w') as fh:
            fh.write('\n'.join(['-nowarn', '-Xmaxerrs', '100000', '-XDshould-stop.ifError=FLOW', '--release', '17',
                                '-proc:none', '-d', jout, '-cp', ':'.join([f'{WORK}/k'] + cp)] + java))
        r = subprocess.run(['javac', '-J-Xmx8g', f'@{WORK}/jargs'], capture_output=True, text=True)
        errs = {}
        for m in re.finditer(r'^(\S+\.java):(\d+): error: (.*)$((?:\n(?!\S+\.java:\d+: ).*){0,3})', r.stdout + r.stderr, re.M):
            p = os.path.relpath(m.group(1), ROOT)
            sym = re.search(r'symbol: +(.*)', m.group(4))  # name the missing symbol
            errs.setdefault(p, f'{m.group(2)}: {m.group(3)}' + (f' {sym.group(1).strip()}' if sym else ''))
        print(f'[{time.time()-t0:.0f}s] javac rc={r.returncode} errors in {len(errs)} files', flush=True)
        if r.returncode != 0:
            bad = [p for p in errs if p in included]
            if not bad:
                print((r.stdout + r.stderr)[-5000:]); sys.exit(1)
            for p in bad:
                dropped[p] = errs[p]; included.remove(p)
            continue
        if not changed:
            break
    print(f'built {len(included)} of {len(first)}; left out {len(first) - len(included)}')
    with open(f'{WORK}/dropped.txt', 'w') as fh:
        for p in sorted(dropped):
            fh.write(f'{p}\t{dropped[p]}\n')
    if write:
        def why(f):
            e = dropped.get(f, '')
            return re.sub(r'\s+', ' ', e.split(': ', 1)[-1])[:90]
        out = sorted(f for f in first if f not in included)
        head = ('# The first commit\'s files that are not built yet (and added files that wait on them), read\n'
                '# by build/prepare.sh; after each path, the first compile error it gave (often a class that\n'
                '# is still missing). python3 build/update-left-out.py --write makes this list.\n')
        open('build/left-out.txt', 'w').write(head + ''.join(
            f"{os.path.relpath(f, 'src/main/java')}  # {why(f)}\n" for f in out))

main()
