#!/usr/bin/perl
# R classes for the libraries (AARs), with the app's resource ids, as the Android Gradle plugin makes them.
# Usage: lib-r.pl placeholders APP_R.txt OUT_RES_DIR LIB_R.txt...   (exit 1 when nothing is missing)
#        lib-r.pl classes      APP_R.txt OUT_SRC_DIR LIB_R.txt...
# Each LIB_R.txt lies in an unzipped AAR beside its AndroidManifest.xml, which names the package.
use strict;
use warnings;
use File::Path qw(make_path);
use File::Basename qw(dirname);

my ($mode, $app_r, $out, @libs) = @ARGV;
my %app;
open(my $fh, '<', $app_r) or die "$app_r: $!";
while (<$fh>) {
    chomp;
    next unless /^(int(?:\[\])?) (\w+) (\w+) (.*)$/;
    my ($t, $type, $name, $value) = ($1, $2, $3, $4);
    $name =~ s/_aapt1_android_lStar$/_android_lStar/;
    $app{"$type $name"} = [$t, $value];
}
close $fh;

my (%pkg_syms, %missing);
for my $r (@libs) {
    my $manifest = dirname($r) . '/AndroidManifest.xml';
    next unless -f $manifest;
    open(my $m, '<', $manifest) or die;
    my ($pkg) = join('', <$m>) =~ /package="([\w.]+)"/;
    close $m;
    next unless $pkg;
    open(my $in, '<', $r) or die;
    while (<$in>) {
        next unless /^(int(?:\[\])?) (\w+) (\w+) /;
        my ($type, $name) = ($2, $3);
        if ($app{"$type $name"}) { $pkg_syms{$pkg}{"$type $name"} = 1; }
        elsif ($type ne 'styleable') { $missing{"$type $name"} = 1; }
    }
    close $in;
}

if ($mode eq 'placeholders') {
    exit 1 unless %missing;
    my %file = (anim => '<set xmlns:android="http://schemas.android.com/apk/res/android"/>',
                animator => '<set xmlns:android="http://schemas.android.com/apk/res/android"/>',
                interpolator => '<linearInterpolator xmlns:android="http://schemas.android.com/apk/res/android"/>',
                layout => '<FrameLayout xmlns:android="http://schemas.android.com/apk/res/android" android:layout_width="match_parent" android:layout_height="match_parent"/>',
                menu => '<menu xmlns:android="http://schemas.android.com/apk/res/android"/>',
                xml => '<placeholder/>',
                transition => '<transitionSet xmlns:android="http://schemas.android.com/apk/res/android"/>',
                font => '<font-family xmlns:android="http://schemas.android.com/apk/res/android"/>');
    my %value = (string => '<string name="%s"></string>', color => '<color name="%s">#00000000</color>',
                 dimen => '<dimen name="%s">0dp</dimen>', bool => '<bool name="%s">false</bool>',
                 integer => '<integer name="%s">0</integer>', style => '<style name="%s"/>',
                 attr => '<attr name="%s" format="reference"/>', id => '<item type="id" name="%s"/>',
                 array => '<array name="%s"/>', plurals => '<plurals name="%s"><item quantity="other"></item></plurals>',
                 fraction => '<item type="fraction" name="%s">0%%</item>',
                 drawable => '<item type="drawable" name="%s">#00000000</item>',
                 mipmap => '<item type="mipmap" name="%s">#00000000</item>');
    my @values;
    for my $k (sort keys %missing) {
        my ($type, $name) = split / /, $k;
        if ($file{$type}) {
            make_path("$out/$type");
            open(my $o, '>', "$out/$type/$name.xml") or die;
            print $o qq{<?xml version="1.0" encoding="utf-8"?>\n$file{$type}\n};
            close $o;
        } elsif ($value{$type}) {
            push @values, sprintf("    $value{$type}", $name);
        } elsif ($type eq 'raw') {
            make_path("$out/raw");
            open(my $o, '>', "$out/raw/$name") or die;
            close $o;
        }
    }
    make_path("$out/values");
    open(my $o, '>', "$out/values/placeholders.xml") or die;
    print $o qq{<?xml version="1.0" encoding="utf-8"?>\n<resources>\n}, join("\n", @values), "\n</resources>\n";
    close $o;
    print "lib-r: " . scalar(keys %missing) . " placeholders for library symbols that no resource defines\n";
    exit 0;
}

for my $pkg (sort keys %pkg_syms) {
    my %by_type;
    for my $k (keys %{$pkg_syms{$pkg}}) {
        my ($type, $name) = split / /, $k;
        push @{$by_type{$type}}, $name;
    }
    my $dir = "$out/" . ($pkg =~ s/\./\//gr);
    make_path($dir);
    open(my $o, '>', "$dir/R.java") or die;
    print $o "/* Made by build-tools/lib-r.pl from the library's R.txt with the app's ids. */\npackage $pkg;\n\npublic final class R {\n";
    for my $type (sort keys %by_type) {
        print $o "    public static final class $type {\n";
        for my $name (sort @{$by_type{$type}}) {
            my ($t, $v) = @{$app{"$type $name"}};
            $v =~ s/^\{\s*(.*?)\s*\}$/{ $1 }/;
            print $o "        public static final $t $name = $v;\n";
        }
        print $o "    }\n";
    }
    print $o "}\n";
    close $o;
}
